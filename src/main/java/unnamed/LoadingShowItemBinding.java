/*
 * Data-binding class for the list item layout that holds a frame and a progress bar, plus two
 * bindable variables. The setters are abstract, so a concrete subclass decides how the view model
 * and item reach the views; the getters only read the fields. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * counterpart. That counterpart gives the fixed layout resource to ViewDataBinding and casts the
 * result.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_list_item_loading_show layout; container and progressBar are views from
 * that layout, set once in the constructor.
 */
public abstract class LoadingShowItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    public DetailViewModel viewModel;

    @Bindable
    public ShelfHeaderItemModel item;

    /**
     * The two views are taken from the inflated layout, and the first three arguments go to
     * ViewDataBinding unchanged.
     */
    public LoadingShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable DetailViewModel standardViewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setItem(@Nullable ShelfHeaderItemModel standardItem);

    @Nullable
    public ShelfHeaderItemModel getItem() {
        return item;
    }

    @NonNull
    public static LoadingShowItemBinding inflate(@NonNull LayoutInflater aRecall) {
        // Delegates to the two-argument inflate, which uses a null parent and attachToParent
        // false.
        return inflate(aRecall, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingShowItemBinding inflate(@NonNull LayoutInflater aRecall, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(aRecall, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingShowItemBinding inflate(@NonNull LayoutInflater aRecall, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object extMemoryFor) {
        return (LoadingShowItemBinding) ViewDataBinding.inflateInternal(aRecall, R.layout.calneria_list_item_loading_show, parent, attachToParent, extMemoryFor);
    }

    @Deprecated
    @NonNull
    public static LoadingShowItemBinding inflate(@NonNull LayoutInflater aRecall, @Nullable Object extMemoryFor) {
        // With a null parent and attachToParent false, the layout is inflated without being
        // attached to any view group.
        return (LoadingShowItemBinding) ViewDataBinding.inflateInternal(aRecall, R.layout.calneria_list_item_loading_show, null, false, extMemoryFor);
    }

    public static LoadingShowItemBinding bind(@NonNull View support) {
        return bind(support, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingShowItemBinding bind(@NonNull View support, @Nullable Object extMemoryFor) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LoadingShowItemBinding) ViewDataBinding.bind(extMemoryFor, support, R.layout.calneria_list_item_loading_show);
    }

}
