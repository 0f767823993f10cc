package unnamed;

import android.graphics.Rect;

/**
 * Told when the window insets shared by the scrim layouts change.
 */
public interface InsetsListener {
    void onInsetsChanged(Rect insets);
}
