/*
 * Declares a marker annotation, itself annotated with MetaMarker, without members.
 */
package unnamed;

@MetaMarker
public @interface ApiMarker {
}
