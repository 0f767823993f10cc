package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_subscription_billing_history layout: its views with ids and its variables; LinearLayoutBinding fills them.
 */
public abstract class BaseLinearLayoutBinding extends ViewDataBinding {
    protected BaseLinearLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
