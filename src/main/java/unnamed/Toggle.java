/*
 * Annotation with a required name and an enabled flag that defaults to true, kept in class files
 * but not readable by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Toggle {
    boolean enabled() default true;

    String name();
}
