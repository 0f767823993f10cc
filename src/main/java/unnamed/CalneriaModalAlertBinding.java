/*
 * Gives typed access to the calneria_modal_alert layout through Android data binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.calneria_modal_alert, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). bind
 * works the same way through ViewDataBinding.bind and casts the result. The two view fields are
 * fixed when the constructor runs. The viewModel and presenter variables are public fields that
 * the getters read and the abstract setters of a concrete subclass write.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_modal_alert layout. It exposes the root LinearLayout and the message
 * TextView, and carries two bindable variables.
 */
public abstract class CalneriaModalAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @Bindable
  public FullScreenDialogFragment viewModel;

  @Bindable
  public ConfirmDialogModel presenter;

  /**
   * Passes the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps the already-found LinearLayout and TextView, both declared non-null.
   */
  public CalneriaModalAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  /**
   * Abstract, so storing the value is left to the concrete binding; getViewModel only returns the
   * field, which stays null until something assigns it.
   */
  public abstract void setViewModel(@Nullable FullScreenDialogFragment viewModel);

  @Nullable
  public FullScreenDialogFragment getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ConfirmDialogModel presenter);

  @Nullable
  public ConfirmDialogModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static CalneriaModalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that manage no components get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalneriaModalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalneriaModalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CalneriaModalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_alert, null, false, bindingComponent);
  }

  public static CalneriaModalAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalneriaModalAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties this binding to calneria_modal_alert.
    return (CalneriaModalAlertBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_modal_alert);
  }
}
