/*
 * Shows the subscribe skip screen as a data-bound layout inside this FrameLayout, bound to a plans
 * view model and a subscribe view model. Constructors inflate it at once through initBinding. Each
 * setter then updates the binding and flushes it, or keeps the model in its field while no binding
 * exists.
 */
package com.calneria.views.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.PlansViewModel;
import unnamed.R;
import unnamed.SubscribeSkipBinding;
import unnamed.SubscribeViewModel;
import androidx.databinding.DataBindingUtil;

public class SubscribeSkipView extends FrameLayout {
    public SubscribeSkipBinding binding;

    public PlansViewModel plans;
    public SubscribeViewModel subscribe;

    public SubscribeSkipView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public SubscribeSkipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public SubscribeSkipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calneria_view_subscribe_skip_view, this, true);
        // Both variables are set even when the fields are null, which leaves them null in the
        // layout.
        binding.setSubscribe(subscribe);
        binding.setPlans(plans);
        binding.executePendingBindings();
    }

    public void setPlans(PlansViewModel plans) {
        // The field is written only while binding is null. Once the layout is inflated, the
        // binding alone holds the model.
        if (binding == null) {
            this.plans = plans;
        } else {
            binding.setPlans(plans);
            binding.executePendingBindings();
        }
    }

    public void setSubscribe(SubscribeViewModel subscribe) {
        if (binding == null) {
            this.subscribe = subscribe;
        } else {
            binding.setSubscribe(subscribe);
            binding.executePendingBindings();
        }
    }
}
