/*
 * Member-less annotation whose target is restricted to method declarations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface MethodOnly {
}
