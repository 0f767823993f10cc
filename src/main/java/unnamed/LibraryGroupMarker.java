/*
 * Deprecated marker interface, adding no members to ComponentMarker, restricted to library-group
 * callers.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LibraryGroupMarker extends ComponentMarker {
}
