/*
 * Declares a member-less annotation kept at run time and documented, also marked with slf and with
 * nmf listing fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@slf
@nmf({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface MarkerAnnotation2 {
}
