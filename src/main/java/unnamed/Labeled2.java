/*
 * Annotation that carries one required string name on classes, methods and constructors; runtime
 * retention lets reflection read that name while the program runs.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Denotes a string label for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME) @java.lang.annotation.Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
public @interface Labeled2 {

  // Has no default value, so every use of the annotation must supply a name.
  String name();
}
