/*
 * Supplies the Class object of the annotation type given as A.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationClassProvider<A extends Annotation> {
   Class<A> getAnnotationClass();
}
