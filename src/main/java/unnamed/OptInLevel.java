/*
 * Declares a meta-annotation allowed only on other annotation types. It is kept in class files but
 * not at run time and carries a severity level. Kotlin marks it deprecated in favor of
 * RequiresOptIn.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@kotlin.Deprecated(message = "Please use RequiresOptIn instead.")
@SinceKotlin(version = "1.2")
public @interface OptInLevel {

    /**
     * Leaving level out gives ERROR, and WARNING is the only other choice.
     */
    Level level() default Level.ERROR;

    enum Level {

        WARNING,

        ERROR
    }
}
