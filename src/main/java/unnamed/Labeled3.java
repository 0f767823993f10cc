/*
 * Runtime-visible method annotation with one required string value, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MethodAnnotation
@Target(ElementType.METHOD)
public @interface Labeled3 {
  String value();
}
