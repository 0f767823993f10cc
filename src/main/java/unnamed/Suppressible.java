package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Usable on types and methods and kept in class files only, matching Kotlin BINARY retention.
 */
@OptInMarker
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@Documented
@KotlinTarget(allowedTargets = {KotlinTargetKind.CLASS, KotlinTargetKind.FUNCTION, KotlinTargetKind.PROPERTY, KotlinTargetKind.TYPE})
@KotlinRetention(KotlinRetentionPolicy.BINARY)
public @interface Suppressible {

  // Writing the annotation without arguments means true.
  boolean suppress() default true;
}
