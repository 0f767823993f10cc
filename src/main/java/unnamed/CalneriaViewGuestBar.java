/*
 * Data-binding class for the guest bar layout: it holds that layout's two TextViews and an
 * AuthViewModel slot, and builds instances either by binding an existing view or by inflating the
 * layout. Every factory ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * The overloads without a component pass DataBindingUtil's default component. The result is cast
 * to this abstract type, so the concrete instance comes from the binding machinery.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.calneria_view_guest_bar. The concrete subclass supplies setViewModel.
 */
public abstract class CalneriaViewGuestBar extends ViewDataBinding {
    /**
     * Both views are handed in by the constructor and never reassigned, so they stay valid for the
     * life of the binding.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Stays null until something assigns it; getViewModel returns it as is.
     */
    @Bindable
    public AuthViewModel mViewModel;

    public CalneriaViewGuestBar(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * The view is expected to come from calneria_view_guest_bar, since the bound result is cast to
     * this type.
     */
    public static CalneriaViewGuestBar bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalneriaViewGuestBar bind(@NonNull View view, @Nullable Object obj) {
        return (CalneriaViewGuestBar) ViewDataBinding.bind(obj, view, R.layout.calneria_view_guest_bar);
    }

    @NonNull
    public static CalneriaViewGuestBar inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CalneriaViewGuestBar inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalneriaViewGuestBar inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CalneriaViewGuestBar) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_view_guest_bar, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CalneriaViewGuestBar inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attaching, no parent's layout parameters are applied to the root.
        return (CalneriaViewGuestBar) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_view_guest_bar, null, false, obj);
    }

    public abstract void setViewModel(@Nullable AuthViewModel authViewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        return this.mViewModel;
    }
}
