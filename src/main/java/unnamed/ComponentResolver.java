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

    /**
     * Width of one item in a row that shows {@code 1 / fraction} items across {@code totalWidth}:
     * the row keeps {@code margin} at both ends and {@code itemMargin} between two items. With a
     * width of 1000, margins of 20 and 10 and a fraction of 1/3, an item is 316.67 wide.
     */
    public static float calculateWidth(float totalWidth, float margin, float itemMargin, float fraction) {
        return (totalWidth - 2 * margin + itemMargin) * fraction - itemMargin;
    }
}
