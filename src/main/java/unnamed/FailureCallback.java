package unnamed;

import androidx.annotation.Nullable;

/**
 * Interface for listeners to failures.
 *
 */
public interface FailureCallback {

    /**
     * Invoked when a failure occurs.
     *
     * @param e The failure exception. Null allowed.
     */
    void onFailure(@Nullable Exception e);

}
