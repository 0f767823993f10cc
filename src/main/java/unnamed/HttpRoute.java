/*
 * A method annotation kept at runtime that describes an HTTP request: its verb, an optional path
 * that defaults to empty, and whether a body is sent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpRoute {
  String method ();

  String path() default "";

  boolean hasBody() default false;
}
