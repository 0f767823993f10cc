/*
 * Hosts a data-binding layout for subscription details and feeds it a PlansViewModel and a
 * SubscribeViewModel. Every constructor ends in bind(), which attaches the layout as this frame's
 * child and binds whatever the two fields hold at that moment. Later setter calls go straight into
 * the binding and are applied immediately.
 */
package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import unnamed.PlansViewModel;
import unnamed.R;
import androidx.databinding.DataBindingUtil;
import unnamed.SubscribeDetailsBinding;
import unnamed.SubscribeViewModel;
import androidx.annotation.NonNull;

/**
 * details view for chosen subscription
 */

public class SubscribeDetailsView extends FrameLayout {

    /**
     * Assigned in bind(); once it exists, the setters update the binding directly and leave the
     * plans and subscribe fields unchanged.
     */
    public SubscribeDetailsBinding binding;
    public PlansViewModel plans;
    public SubscribeViewModel subscribe;

    public SubscribeDetailsView(@NonNull Context context) {
        super(context);
        bind();
    }

    public SubscribeDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bind();
    }

    public SubscribeDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind();
    }

    /**
     * bind the layout for this view
     */
    private void bind() {
        // With attachToRoot true, the inflated root is added to this FrameLayout, so no further
        // addView call is needed to show it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.calneria_view_subscribe_details_view, this, true);
        binding.setSubscribeViewModel(subscribe);
        binding.setPlansViewModel(plans);
        // Runs the pending bindings now instead of on the next frame, so the views reflect the
        // models straight away.
        binding.executePendingBindings();
    }

    public void setPlans(PlansViewModel plans) {
        if (binding == null) {
            // no binding yet: keep the value, bind() applies it
            this.plans = plans;
        } else {
            // Replaces the bound plans model; executePendingBindings below pushes the change into
            // the views at once.
            binding.setPlansViewModel(plans);
            binding.executePendingBindings();
        }
    }

    public void setSubscribe(SubscribeViewModel subscribe) {
        if (binding == null) {
            // no binding yet: keep the value, bind() applies it
            this.subscribe = subscribe;
        } else {
            binding.setSubscribeViewModel(subscribe);
            binding.executePendingBindings();
        }
    }
}
