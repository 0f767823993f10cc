/*
 * Data-binding class for the calneria_list_item_loading layout. It exposes the layout's
 * ProgressBar and two bindable variables, a DetailViewModel and a ShelfHeaderItemModel. The static
 * inflate and bind overloads create or attach instances through ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none. A concrete subclass supplies the
 * setters that store and apply the variables.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read back by getViewModel; only the subclass's setViewModel is expected to assign it, so the
   * layout's bindings stay in step.
   */
  @Bindable
  public DetailViewModel mViewModel;

  @Bindable
  public ShelfHeaderItemModel mPresenter;

  /**
   * Subclasses pass the already inflated root and the ProgressBar found in it; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public LoadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Abstract, so the subclass can both record the value and schedule the layout to rebind.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  public abstract void setPresenter(@Nullable ShelfHeaderItemModel presenter);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ShelfHeaderItemModel getPresenter() {
    return mPresenter;
  }

  /**
   * With no parent, the inflated view is not attached and layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static LoadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null for the view to be added to it.
   */
  @NonNull
  public static LoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument version, both reading the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static LoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_loading, null, false, bindingComponent);
  }

  /**
   * Uses the default component, matching the inflate overloads.
   */
  public static LoadingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The view must come from calneria_list_item_loading.
    return (LoadingListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_list_item_loading);
  }
}
