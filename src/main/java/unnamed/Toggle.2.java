/*
 * Runtime annotation for annotation types, methods and fields that carries a boolean switch.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Toggle {

  // On unless it is declared with enabled = false.
  boolean enabled() default true;
}
