/*
 * Meta-annotation that applies only to annotation types and is kept in class files but not at
 * runtime. It is itself flagged with opt-in markers whose level is ERROR.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@OptInMarker
@RetentionMarker(RetentionKind.BINARY)
@TargetMarker(allowedTargets = TargetKind.ANNOTATION_CLASS)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@OptInLevel(level = OptInLevel.Level.ERROR)
@RequiredVersion(version = "1.3")
@SinceKotlinMarker(level = SinceKotlinMarker.Level.ERROR)
public @interface OptInMarker2 {
}
