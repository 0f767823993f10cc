/*
 * Annotation kept at runtime for types, naming the classes a component includes and its
 * subcomponents; both lists are empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ComponentModule {
   Class<?>[] includes() default {};

   Class<?>[] subcomponents() default {};
}
