/*
 * Marker annotation for fields, kept only in source and dropped by the compiler.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Retention(RetentionPolicy.SOURCE)
@java.lang.annotation.Target(ElementType.FIELD)
@Documented
public @interface FieldMarker {
}
