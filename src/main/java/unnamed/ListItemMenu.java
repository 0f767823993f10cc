package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

/**
 * Pop-up menu opened from a list item's options button, anchored to that button.
 */
public class ListItemMenu extends PopupMenu {
    public ListItemMenu(@NonNull Context context, @NonNull View anchor) {
        super(context, anchor);
    }
}
