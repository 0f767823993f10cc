/*
 * Callback contract receiving either a success value or a failure Throwable.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface FutureCallback<V> {
  void onSuccess(@RuntimeMarker V value);
  void onFailure(Throwable throwable);
}
