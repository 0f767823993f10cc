/*
 * Calls ListPopupWindow.createDragToOpenListener behind an API-level check and returns null below
 * API 19, where that platform method does not exist.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Build;
import android.view.View;
import android.widget.ListPopupWindow;

public final class ListPopupWindowCompat {

    @Nullable
    public static View.OnTouchListener createDragToOpenListener(@NonNull ListPopupWindow listPopupWindow, @NonNull View src) {
        if (Build.VERSION.SDK_INT >= 19) {
            return listPopupWindow.createDragToOpenListener(src);
        } else {
            return null;
        }
    }

    @Deprecated
    public static View.OnTouchListener createDragToOpenListenerLegacy(Object popupWindow, View src) {
        // Casts the untyped argument, so passing anything other than a ListPopupWindow throws
        // ClassCastException.
        return createDragToOpenListener((ListPopupWindow) popupWindow, src);
    }
}
