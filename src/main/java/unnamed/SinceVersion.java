/*
 * Source-only annotation for types, methods and constructors that records a version requirement
 * together with a message, a diagnostic level and an error code.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DocumentedMarker
@RetentionMarker(RetentionKind.SOURCE)
@TargetMarker(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.CONSTRUCTOR, TargetKind.TYPEALIAS})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@VersionMarker(
    version = "1.2"
)
public @interface SinceVersion {
    String message() default "";

    // ERROR applies unless a use names another level.
    DiagnosticLevel level() default DiagnosticLevel.ERROR;

    // Has no default, so every use must give a version.
    String version();

    VersionKind versionKind() default VersionKind.LANGUAGE_VERSION;

    // -1 applies when no error code is given.
    int errorCode() default -1;
}
