package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This can only be placed on other annotation types. CLASS retention keeps it in the class file
 * but hides it from runtime reflection.
 */
@AnnotationRetentionSpec(RetentionKind.BINARY)
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@AnnotationTargets(allowedTargets = TargetKind.ANNOTATION_CLASS)
@DeprecatedApi(message = "Please use RequiresOptIn instead.")
@SinceVersion(version = "1.2")
public @interface OptInLevel {

    /**
     * Callers that give no level get ERROR.
     */
    Level level() default Level.ERROR;

    enum Level {

        WARNING,

        ERROR
    }
}
