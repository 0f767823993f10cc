package unnamed;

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
   @NonNull2
   public final ImageView imageView;
   @NonNull2
   public final MaximumLinearLayout containerLayout;
   @NonNull2
   public final Button primaryButton;
   @NonNull2
   public final Button secondaryButton;
   @NonNull2
   public final Button tertiaryButton;
   @NonNull2
   public final ProgressBar progressBar;
   @NonNull2
   public final ScrimInsetsFrameLayout insetsLayout;
   @Bindable
   public StateViewModel viewModel;

   /**
    * The view references are passed in at construction and cannot change afterwards.
    * _localFieldCount is passed on to ViewDataBinding.
    */
   public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MaximumLinearLayout containerLayout, Button primaryButton, Button secondaryButton, Button tertiaryButton, ProgressBar progressBar, ScrimInsetsFrameLayout insetsLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.progressBar = progressBar;
      this.insetsLayout = insetsLayout;
   }

   /**
    * Binds an already-inflated view with the default binding component. The view must come from
    * this layout, or the cast fails.
    */
   public static ViewLoadingBinding bind(@NonNull2 View view) {
      return bindWithComponent(view, BindingComponents.getDefaultComponent());
   }

   @Deprecated
   public static ViewLoadingBinding bindWithComponent(@NonNull2 View view, @Nullable Object bindingComponent) {
      return (ViewLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R2.AppLayouts.calneria_view_loading);
   }

   /**
    * Inflates without a parent, so the root gets no layout parameters from a container.
    */
   @NonNull2
   public static ViewLoadingBinding inflate(@NonNull2 LayoutInflater inflater) {
      return inflateWithComponent(inflater, BindingComponents.getDefaultComponent());
   }

   @NonNull2
   public static ViewLoadingBinding inflateWithParent(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, BindingComponents.getDefaultComponent());
   }

   @Deprecated
   @NonNull2
   public static ViewLoadingBinding inflateWithParentAndComponent(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ViewLoadingBinding)ViewDataBinding.inflateInternal(inflater, R2.AppLayouts.calneria_view_loading, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   @NonNull2
   public static ViewLoadingBinding inflateWithComponent(@NonNull2 LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Passing no root and false means the view is not attached anywhere.
      return (ViewLoadingBinding)ViewDataBinding.inflateInternal(inflater, R2.AppLayouts.calneria_view_loading, null, false, bindingComponent);
   }

   @Nullable
   public StateViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(@Nullable StateViewModel vm);
}
