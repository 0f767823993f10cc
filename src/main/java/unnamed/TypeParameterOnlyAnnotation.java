/*
 * Marker annotation limited to type parameters and kept in class files but not at run time; its
 * empty Java target list keeps Java code from placing it on any element.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@unnamed.Target(allowedTargets = { AnnotationTarget.TYPE_PARAMETER })
@unnamed.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ })
public @interface TypeParameterOnlyAnnotation {
}
