/*
 * Declares a marker annotation that may be placed only on other annotation types. It is recorded
 * in class files but not kept by the VM at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CodeMarker
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@CodeTarget(allowedTargets = CodeTargetKind.ANNOTATION_CLASS)
@CodeRetentionTag(CodeRetention.BINARY)
public @interface MetaAnnotation {
}
