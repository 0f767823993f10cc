/*
 * Data-binding base for a list screen that holds a swipe-refresh recycler view and a recycler view
 * model. All static inflate and bind overloads end in the two deprecated forms that take a
 * component, which inflate or bind the calneria_list layout and cast the result. Overloads without
 * a component pass the default one from DataBindingUtil.
 */
package unnamed;

import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.SwipeRefreshRecyclerView;

/**
 * Binding for the calneria_list layout; the concrete subclass implements setViewModel and fills
 * mViewModel.
 */
public abstract class CalneriaListBinding extends ViewDataBinding {
  /**
   * The layout's recycler view, passed in by the subclass constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final SwipeRefreshRecyclerView recyclerView;

  /**
   * Null until assigned; the subclass's setViewModel fills it and getViewModel returns it as
   * stored.
   */
  @Bindable
  public CalneriaRecyclerViewModel mViewModel;

  public CalneriaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CalneriaRecyclerViewModel viewModel);

  @Nullable
  public CalneriaRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalneriaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and takes no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalneriaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalneriaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because calneria_list is inflated; other layouts would produce a different
    // binding.
    return (CalneriaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalneriaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CalneriaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list, null, false, component);
  }

  public static CalneriaListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalneriaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a calneria_list layout for the cast to succeed.
    return (CalneriaListBinding) ViewDataBinding.bind(component, view,  R.layout.calneria_list);
  }
}
