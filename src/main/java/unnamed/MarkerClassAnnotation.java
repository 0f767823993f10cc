/*
 * Declares an annotation that takes an array of annotation classes. It is kept in class files but
 * not at runtime, applies to types, methods and constructors, and also carries the module's own
 * BINARY retention and target metadata.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@unnamed.Retention(AnnotationRetention.BINARY)
@unnamed.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MarkerClassAnnotation {
    Class<? extends Annotation>[] markerClass();
}
