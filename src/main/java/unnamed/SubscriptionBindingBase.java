/*
 * Binds a subscription-settings layout. One plain view, four buttons and a title text are found by
 * the concrete subclass and fixed here at construction, while a Router and an AccountViewModel are
 * variables. The getters read the protected fields, which start as null, and the abstract setters
 * are where a subclass stores a new value.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calneria.routing.Router;

/**
 * Abstract binding of the calneria_view_settings_my_subscription layout: its views with ids and its variables; SubscriptionSettingsBinding fills them.
 */
public abstract class SubscriptionBindingBase extends ViewDataBinding {
    @NonNull
    public final View view;

    @NonNull
    public final Button activateButton;

    @NonNull
    public final Button billingHistoryButton;

    @NonNull
    public final Button changeSubscriptionButton;

    @NonNull
    public final Button paymentMethodButton;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected Router router;

    @Bindable
    protected AccountViewModel viewModel;

    /**
     * Each view is stored as given with no null check, so the subclass must pass all six.
     */
    protected SubscriptionBindingBase(Object bindingComponent, View root, int localFieldCount, View view, Button activateButton, Button billingHistoryButton, Button changeSubscriptionButton, Button paymentMethodButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.activateButton = activateButton;
        this.billingHistoryButton = billingHistoryButton;
        this.changeSubscriptionButton = changeSubscriptionButton;
        this.paymentMethodButton = paymentMethodButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable AccountViewModel value);

    public abstract void setRouter(@Nullable Router value);

    @Nullable
    public Router getRouter() {
        return router;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

}
