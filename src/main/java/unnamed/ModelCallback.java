/*
 * Adapts PageCallback so that success and error both reach a single onResult with the model and
 * code. The error's Throwable is dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ModelCallback<Model> implements PageCallback<Model> {

    @Override
    public final void onSuccess(@Nullable Model model, int code) {
        onResult(model, code);
    }

    @Override
    public final void onError(@Nullable Model model, int code, @Nullable Throwable error) {
        onResult(model, code);
    }

    public abstract void onResult(@Nullable Model model, int code);
}
