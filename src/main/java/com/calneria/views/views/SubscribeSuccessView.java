/*
 * Shows the subscribe success screen as a data-bound layout inside this FrameLayout, bound to an
 * AppNameModel and a subscribe view model. initBinding inflates the layout from every constructor
 * and copies in whatever the two fields hold. After that, the setters write straight to the
 * binding and flush it.
 */
package com.calneria.views.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.AppNameModel;
import unnamed.R;
import unnamed.SubscribeSuccessBinding;
import unnamed.SubscribeViewModel;
import androidx.databinding.DataBindingUtil;

public class SubscribeSuccessView extends FrameLayout {
    public SubscribeSuccessBinding binding;

    public AppNameModel application;
    public SubscribeViewModel subscribe;

    public SubscribeSuccessView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public SubscribeSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public SubscribeSuccessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calneria_view_subscribe_success_view, this, true);
        binding.setSubscribe(subscribe);
        binding.setApplication(application);
        // Applies the variables immediately rather than on the next frame, so the first draw
        // already shows them.
        binding.executePendingBindings();
    }

    public void setApplication(AppNameModel application) {
        // Before inflation the model is kept in the field for initBinding to pick up. After
        // inflation the field is left untouched.
        if (binding == null) {
            this.application = application;
        } else {
            binding.setApplication(application);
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
