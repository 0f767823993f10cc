/*
 * Static factories either bind an existing view or inflate the calneria_view_dialog_titlebar
 * layout, and each casts the generic ViewDataBinding result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking variants. The
 * presenter is stored through the subclass's setViewModel and read back from mViewModel.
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
 * Binding for the calneria_view_dialog_titlebar layout. titleView is that layout's TextView, and
 * mViewModel holds the bound ListDialogPresenter.
 */
public abstract class DialogTitlebarBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleView;
   @Bindable
   public ListDialogPresenter mViewModel;

   public DialogTitlebarBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
   }

   /**
    * Casts the result to this type, so the view must come from the calneria_view_dialog_titlebar
    * layout.
    */
   public static DialogTitlebarBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogTitlebarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (DialogTitlebarBinding)ViewDataBinding.bind(component, view, R.layout.calneria_view_dialog_titlebar);
   }

   @NonNull
   public static DialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogTitlebarBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent true the inflated root is added to parent; the parent also supplies
      // layout params to the root when it is not null.
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogTitlebarBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (DialogTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_dialog_titlebar, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static DialogTitlebarBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the root's layout params from the XML
      // are not applied and the caller must add the view itself.
      return (DialogTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_dialog_titlebar, null, false, component);
   }

   @Nullable
   public ListDialogPresenter getViewModel() {
      return this.mViewModel;
   }

   /**
    * Implemented by a concrete subclass; getViewModel only reads mViewModel, so an implementation
    * must store the value there for it to be returned.
    */
   public abstract void setViewModel(@Nullable ListDialogPresenter viewModel);
}
