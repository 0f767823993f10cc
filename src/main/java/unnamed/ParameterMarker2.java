/*
 * An annotation for parameters, retained at run time so that reflection can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AppliesTo(ElementType.PARAMETER)
@QualifierMarker
public @interface ParameterMarker2 {
}
