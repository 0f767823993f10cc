/*
 * Abstract screen source that reports readiness and looks up views by layout; its deprecated
 * default creates fragments through Fragment.instantiate with the given class name and arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class ScreenFactory {

    public abstract boolean isReady();

    @Nullable
    public abstract View findView(@LayoutRes int layout);

    @NonNull2
    @Deprecated
    public Fragment instantiateFragment(@NonNull2 Context context, @NonNull2 String className, @Nullable Bundle args) {
        return Fragment.instantiate(context, className, args);
    }
}
