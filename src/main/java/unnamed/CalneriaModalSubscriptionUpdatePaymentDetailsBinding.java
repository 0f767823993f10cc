/*
 * Provides the data-binding entry points for the
 * calneria_modal_subscription_update_payment_details layout, which has no bound views or variables
 * here. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and bind casts the
 * returned binding to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_modal_subscription_update_payment_details layout. It exposes no views or
 * variables.
 */
public abstract class CalneriaModalSubscriptionUpdatePaymentDetailsBinding
    extends ViewDataBinding {
  /**
   * Only forwards the component, root view and local field count to ViewDataBinding, because this
   * binding keeps no view references of its own.
   */
  public CalneriaModalSubscriptionUpdatePaymentDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates into root when attachToRoot is true; otherwise root, if given, only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_subscription_update_payment_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_subscription_update_payment_details, null, false, bindingComponent);
  }

  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this same layout id.
    return (CalneriaModalSubscriptionUpdatePaymentDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_modal_subscription_update_payment_details);
  }
}
