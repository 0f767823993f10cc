package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calneria_list_item_show_header layout (layout-w480dp-land folder): the folder's layout holds the same
 * views and ids as the default one, so it binds them as ShowHeaderBinding does.
 */
public class ShowHeaderW480LandBinding extends ShowHeaderBinding {
    public ShowHeaderW480LandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
