/*
 * Marker interface that adds no members beyond TaggedBase; only its annotations set it apart.
 */
package unnamed;

@MarkerAnnotation
@SinceVersion(version = "1.3")
@InterfaceMarker
public interface Tagged extends TaggedBase { }
