/*
 * Exposes the views of the calneria_view_settings_devices layout and its two bindable variables,
 * the view state and the router that the layout reads. Each inflate and bind overload that takes
 * no component passes DataBindingUtil's default component on to the overload that does take one.
 * Those overloads inflate through ViewDataBinding.inflateInternal or bind an existing view, keyed
 * by the layout id. The setters are abstract, so a concrete subclass must store the value and
 * trigger rebinding, while the getters just return the public fields.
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

import com.calneria.routing.Router;

/**
 * Binding for the calneria_view_settings_devices layout. It exposes the root view and status text,
 * plus the view state and router bound into the layout.
 */
public abstract class DeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView statusView;

  /**
   * getViewState returns whatever this field holds, so it only reflects a value after the subclass
   * setter has stored it here.
   */
  @Bindable
  public AccountViewModel viewState;

  @Bindable
  public Router router;

  public DeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @NonNull
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a view without a parent, and attachToRoot then has nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_settings_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached root view, with no parent layout parameters
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_settings_devices, null, false, component);
  }

  /**
   * The view must come from calneria_view_settings_devices, because binding uses that layout id.
   */
  public static DeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding generated for this layout id is a subclass of this
    // type.
    return (DeviceSettingsBinding) ViewDataBinding.bind(component, view, R.layout.calneria_view_settings_devices);
  }

  public abstract void setViewState(@Nullable AccountViewModel viewState);

  @Nullable
  public AccountViewModel getViewState() {
    return viewState;
  }

  public abstract void setRouter(@Nullable Router router);

  @Nullable
  public Router getRouter() {
    return router;
  }
}
