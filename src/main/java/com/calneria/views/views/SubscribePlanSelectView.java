/*
 * Shows the plan-selection screen by inflating a data-bound layout into this FrameLayout and
 * binding account, plans and subscribe view models to it. Each constructor inflates right away
 * through initBinding. setPlans and setSubscribe then push their models into the binding, or keep
 * them in fields while no binding exists so that initBinding can apply them. Setting plans also
 * reports the plan items to Analytics2.
 */
package com.calneria.views.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.AccountApi;
import unnamed.AccountViewModel;
import unnamed.ActivityResultHandler;
import unnamed.Analytics2;
import unnamed.ComponentResolver;
import unnamed.PlansViewModel;
import unnamed.R;
import unnamed.SubscribePlanBinding;
import unnamed.SubscribeViewModel;
import unnamed.UserProfile;
import androidx.databinding.DataBindingUtil;

public class SubscribePlanSelectView extends FrameLayout {
    public SubscribePlanBinding binding;

    public PlansViewModel plans;
    public SubscribeViewModel subscribe;

    public SubscribePlanSelectView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public SubscribePlanSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public SubscribePlanSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calneria_view_subscribe_plan_select_view, this, true);

        // With no active account, the account variable stays unset in the layout.
        UserProfile account = AccountApi.getActiveAccount();
        if (account != null) {
            binding.setAccountViewModel(new AccountViewModel(account));
        }

        if (plans != null) {
            binding.setPlansViewModel(plans);
            Analytics2.trackProductList(plans.getItems());
        }

        if (subscribe != null) {
            binding.setSubscribeViewModel(subscribe);
        }

        // Forces the bound values into the views now instead of on the next frame, so the view is
        // filled in when the constructor returns.
        binding.executePendingBindings();
    }

    public void setPlans(PlansViewModel plans) {
        if (binding == null) {
            this.plans = plans;
        } else {
            binding.setPlansViewModel(plans);
            // plans must not be null here, because getItems is called on it.
            Analytics2.trackProductList(plans.getItems());
            binding.executePendingBindings();
        }
    }

    public void setSubscribe(SubscribeViewModel subscribe) {
        if (subscribe != null) {
            // Gives the model a result handler that wraps the Activity ComponentResolver finds
            // from this view's context. A null model skips this step and is passed on as null.
            subscribe.setResultHandler(ActivityResultHandler.wrap(ComponentResolver.findActivity(getContext())));
        }

        if (binding == null) {
            this.subscribe = subscribe;
        } else {
            binding.setSubscribeViewModel(subscribe);
            binding.executePendingBindings();
        }
    }
}
