/*
 * Declares an empty, documented annotation recorded in class files but not kept for runtime
 * reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@eqf
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@enf
@mof
@qof(version = "1.3")
public @interface MarkerAnnotation {}
