/*
 * Empty marker interface; it carries only the two annotations on it.
 */
package unnamed;

@TypeMarker
@ParameterMarker2
public interface SerializableMarker {
}
