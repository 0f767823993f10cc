package unnamed;

import androidx.annotation.Nullable;

/**
 * Result of one API call: the model and the HTTP status on success; on failure the stored copy
 * (or null), the status (0 when the network failed) and the error when there is one.
 */
public interface PageCallback<Model> {
    default void onSuccess(@Nullable Model model, int statusCode) {
    }

    default void onError(@Nullable Model model, int statusCode, @Nullable Throwable error) {
    }
}
