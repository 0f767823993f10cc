/*
 * Inflates or binds the calneria_view_app_name layout into this binding and carries the view model
 * it exposes. Overloads without a component pass DataBindingUtil's default component and forward
 * to the deprecated variants that do the work, which cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setViewModel is left to a concrete
 * subclass, while getViewModel returns the stored field.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_view_app_name layout, exposing one bindable view model.
 */
public abstract class AppViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; null until that is called.
   */
  @Bindable
  public AppNameModel mViewModel;

  public AppViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppNameModel viewModel);

  @Nullable
  public AppNameModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_app_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one and is not
    // attached.
    return (AppViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_app_name, null, false, component);
  }

  /**
   * The view must be the root of a calneria_view_app_name layout, because the result is cast to this
   * binding type.
   */
  public static AppViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppViewBinding)ViewDataBinding.bind(component, view, R.layout.calneria_view_app_name);
  }
}
