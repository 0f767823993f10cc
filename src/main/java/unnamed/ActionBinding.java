/*
 * Meta-annotation naming an attribute, a method and a type for binding.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
public @interface ActionBinding {
    String attribute();

    String method();

    Class type();
}
