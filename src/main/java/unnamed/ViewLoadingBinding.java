/*
 * Binding class for the calneria_view_loading layout: the static bind and inflate helpers pass
 * that layout id to ViewDataBinding, which builds the binding, and they cast the result to this
 * type. Overloads without a component argument use DataBindingUtil's default component. The
 * constructor stores the layout's views, while setting the view model is left to a subclass
 * through setViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.views.views.MaximumLinearLayout;

/**
 * Data binding for the calneria_view_loading layout. Holds its views and the bound StateViewModel.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
   /**
    * Set once from the constructor arguments.
    */
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final MaximumLinearLayout containerLayout;
   @NonNull
   public final Button primaryButton;
   @NonNull
   public final Button secondaryButton;
   @NonNull
   public final Button tertiaryButton;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ScrimInsetsFrameLayout insetsLayout;
   /**
    * Returned by getViewModel; null until something assigns it.
    */
   @Bindable
   public StateViewModel viewModel;

   public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MaximumLinearLayout containerLayout, Button primaryButton, Button secondaryButton, Button tertiaryButton, ProgressBar progressBar, ScrimInsetsFrameLayout insetsLayout) {
      // The superclass receives the binding component, the root view and the local field count.
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.progressBar = progressBar;
      this.insetsLayout = insetsLayout;
   }

   public static ViewLoadingBinding bind(@NonNull View view) {
      // Binds views that are already inflated, using the default component.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ViewLoadingBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      return (ViewLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_view_loading);
   }

   @NonNull
   public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewLoadingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewLoadingBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates the layout, optionally attaching it to root, and returns the binding for the new
      // views.
      return (ViewLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_loading, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static ViewLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Inflates with no parent and no attachment, so no parent's layout parameters are applied.
      return (ViewLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_view_loading, null, false, bindingComponent);
   }

   @Nullable
   public StateViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * Left to a subclass; this class only declares it and reads the field.
    */
   public abstract void setViewModel(@Nullable StateViewModel vm);
}
