package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_subscription_cancel_subscription layout: its views with ids and its variables; LayoutBinding fills them.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
