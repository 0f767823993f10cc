package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds the activity that hosts a view or fragment context, unwrapping context wrappers.
 */
public final class ComponentResolver {

    private ComponentResolver() {
    }

    @Nullable
    public static FragmentActivity findActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
