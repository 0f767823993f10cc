package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calneria_view_video_controls_leanback layout (the TV player's controls,
 * VideoControlsPresenter2): the layout holds the same views and ids as the control bar, so it binds
 * them as VideoControlsBinding does.
 */
public class ViewVideoControlsLeanbackBinding extends VideoControlsBinding {
    public ViewVideoControlsLeanbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
