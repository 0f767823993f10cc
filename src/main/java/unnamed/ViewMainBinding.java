package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calneria_view_main layout (layout folder). The layout holds the same views, tags
 * and variables as the layout-w460dp variant, so it binds them as MainSlidingPanelBinding does;
 * AbstractMainActivity uses both as a MainBinding.
 */
public class ViewMainBinding extends MainSlidingPanelBinding {
    public ViewMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
