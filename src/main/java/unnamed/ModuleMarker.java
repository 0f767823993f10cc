/*
 * Member-less marker interface whose only content is the MarkerAnnotation2 annotation.
 */
package unnamed;

@MarkerAnnotation2
public interface ModuleMarker {}
