/*
 * Binds a plan-selection layout. Six views (footer, header and plan containers and three text
 * views) arrive from the concrete subclass through the constructor and stay fixed, while the
 * account, plans and subscribe view models are variables. The subclass implements the three
 * abstract setters. The getters here only read the protected fields, which start as null, so each
 * returns null before anything assigns its field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calneria.views.views.MaximumLinearLayout;

/**
 * Abstract binding of the calneria_view_subscribe_plan_select_view layout: its views with ids and its variables; SubscribePlanSelectBindingImpl fills them.
 */
public abstract class SubscribePlanBinding extends ViewDataBinding {
    @NonNull
    public final MaximumLinearLayout calneriaViewSubscribePlanSelectViewFooter;

    @NonNull
    public final ConstraintLayout calneriaViewSubscribePlanSelectViewHeader;

    @NonNull
    public final MaximumLinearLayout calneriaViewSubscribePlanSelectViewPlan;

    @NonNull
    public final TextView planSubtitleView;

    @NonNull
    public final TextView stepView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected AccountViewModel accountViewModel;

    @Bindable
    protected PlansViewModel plansViewModel;

    @Bindable
    protected SubscribeViewModel subscribeViewModel;

    /**
     * Each view is stored exactly as given, with no null check, so the caller must pass every one;
     * the fields are final and cannot be replaced later.
     */
    protected SubscribePlanBinding(Object bindingComponent, View root, int localFieldCount, MaximumLinearLayout calneriaViewSubscribePlanSelectViewFooter, ConstraintLayout calneriaViewSubscribePlanSelectViewHeader, MaximumLinearLayout calneriaViewSubscribePlanSelectViewPlan, TextView planSubtitleView, TextView stepView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.calneriaViewSubscribePlanSelectViewFooter = calneriaViewSubscribePlanSelectViewFooter;
        this.calneriaViewSubscribePlanSelectViewHeader = calneriaViewSubscribePlanSelectViewHeader;
        this.calneriaViewSubscribePlanSelectViewPlan = calneriaViewSubscribePlanSelectViewPlan;
        this.planSubtitleView = planSubtitleView;
        this.stepView = stepView;
        this.titleView = titleView;
    }

    public abstract void setSubscribeViewModel(@Nullable SubscribeViewModel value);

    public abstract void setAccountViewModel(@Nullable AccountViewModel value);

    public abstract void setPlansViewModel(@Nullable PlansViewModel value);

    @Nullable
    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    @Nullable
    public PlansViewModel getPlansViewModel() {
        return plansViewModel;
    }

    @Nullable
    public SubscribeViewModel getSubscribeViewModel() {
        return subscribeViewModel;
    }

}
