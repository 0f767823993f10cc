package unnamed;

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
  public CalneriaModalSubscriptionUpdatePaymentDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull2
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default binding component. The deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefault());
  }

  @NonNull2
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull2 LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefault());
  }

  @NonNull2
  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R2.AppLayouts.calneria_modal_subscription_update_payment_details, root, attachToRoot, bindingComponent);
  }

  @NonNull2
  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and false, the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R2.AppLayouts.calneria_modal_subscription_update_payment_details, null, false, bindingComponent);
  }

  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding bind(@NonNull2 View view) {
    return bind(view, BindingComponents.getDefault());
  }

  @Deprecated
  public static CalneriaModalSubscriptionUpdatePaymentDetailsBinding bind(
      @NonNull2 View view, @Nullable Object bindingComponent) {
    // Binds an existing view using this layout's id.
    return (CalneriaModalSubscriptionUpdatePaymentDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R2.AppLayouts.calneria_modal_subscription_update_payment_details);
  }
}
