/*
 * Declares an empty interface carrying only the TypeMarker and ParameterMarker2 annotations.
 */
package unnamed;

@TypeMarker
@ParameterMarker2
public interface MarkerType {
}
