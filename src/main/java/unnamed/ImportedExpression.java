package unnamed;

import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes an expression together with the imports it needs.
 */
@OptInMarker
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ImportedExpression {
  /**
   * The imports the expression needs.
   */
  String[] imports();

  /**
   * The expression text.
   */
  String expression();
}
