/*
 * A LifecycleOwner that also provides a non-null SavedStateRegistry.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateRegistryOwner extends LifecycleOwner {

  @NonNull
  SavedStateRegistry getSavedStateRegistry();
}
