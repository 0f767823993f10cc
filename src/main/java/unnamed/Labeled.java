package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Associates a name with a declaration.
 */
@OptInMarker
@AllowedTargets(allowedTargets = { TargetKind.TYPE })
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SinceVersion(version = "1.1")
@Target({})
public @interface Labeled {
    String name();
}
