package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's layout manager that hears when focus (from a keypad or remote) moves into or out of
 * the list.
 */
public interface FocusAware {
    void onFocusEntered(@NonNull RecyclerView view, @Nullable View oldFocused, @Nullable View focused);

    void onFocusExited(@NonNull RecyclerView view, @Nullable View oldFocused, @Nullable View newFocused);
}
