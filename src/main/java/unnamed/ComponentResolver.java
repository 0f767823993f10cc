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
     * Width of one item when {@code across} items sit side by side in a list {@code totalWidth}
     * wide: the list keeps {@code margin} from its edges to the first and the last item, and every
     * item keeps {@code itemMargin} on each side (so two between two items), so that the items with
     * their margins fill the row. With a width of 360, margins of 8 and 4 and 3 across, an item is
     * 109.33 wide: three items with 4 on each side fill the 352 inside the list's 4 on each side.
     */
    public static float calculateWidth(float totalWidth, float margin, float itemMargin, float across) {
        return (totalWidth - 2 * margin + 2 * itemMargin) / across - 2 * itemMargin;
    }
}
