/*
 * Runtime-retained opt-in marker carrying a name; its empty Java target list leaves Kotlin type
 * use as its only declared target.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Associates a name with a declaration.
 */
@OptInMarker
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.TYPE })
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SinceKotlin(version = "1.1")
@Target({})
public @interface Labeled {
    String name();
}
