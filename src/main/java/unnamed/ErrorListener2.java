package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback used for getting the error details from an operation.
 */
public interface ErrorListener2 {

  /**
   * Receives the failure. ex is declared non-null.
   */
  void onError(@NonNull Exception ex);

}
