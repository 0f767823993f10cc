/*
 * Inflates or binds the language-preferences modal layout and exposes its label view and three
 * bindable values. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind, each supplying the default
 * binding component when none is given.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_modal_user_update_language_preferences layout. Its three bindable
 * variables are public fields. Subclasses implement the setters, and the getters only read the
 * fields back.
 */
public abstract class ModalUserUpdateLanguagePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  public AccountViewModel viewModel;

  @Bindable
  public WatchSubscriptionViewModel section;

  @Bindable
  public FullScreenDialogFragment item;

  public ModalUserUpdateLanguagePreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label reference is final, so it is fixed here for the binding's lifetime, after the
    // superclass records the component, root and local field count.
    this.label = label;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  public abstract void setSection(@Nullable WatchSubscriptionViewModel section);

  public abstract void setItem(@Nullable FullScreenDialogFragment item);

  @Nullable
  public FullScreenDialogFragment getItem() {
    return item;
  }

  @Nullable
  public AccountViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public WatchSubscriptionViewModel getSection() {
    return section;
  }

  @NonNull
  public static ModalUserUpdateLanguagePreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls through to the component overload below, so inflation uses no parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalUserUpdateLanguagePreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModalUserUpdateLanguagePreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding; the cast holds only because this layout id
    // maps to this binding type.
    return (ModalUserUpdateLanguagePreferencesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_user_update_language_preferences, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModalUserUpdateLanguagePreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent layout params and is
    // returned detached.
    return (ModalUserUpdateLanguagePreferencesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_user_update_language_preferences, null, false, component);
  }

  public static ModalUserUpdateLanguagePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalUserUpdateLanguagePreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from this layout, since the same layout id drives
    // the cast.
    return (ModalUserUpdateLanguagePreferencesBinding)ViewDataBinding.bind(component, view, R.layout.calneria_modal_user_update_language_preferences);
  }
}
