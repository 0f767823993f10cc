/*
 * Data-binding class for a list-item layout with a progress bar inside a frame container, bound to
 * a loading view model and a genre header model. Concrete subclasses implement the two setters.
 * The static bind and inflate helpers all resolve to ViewDataBinding calls against the same layout
 * resource, and the short forms fill in the default binding component. The two views are fixed at
 * construction, while the models change through the setters.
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

public abstract class LoadingGenreItemBinding extends ViewDataBinding {


    @Bindable
    public DetailViewModel loadingModel;

    @Bindable
    public ShelfHeaderItemModel genreModel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The binding component, root and local field count go straight to ViewDataBinding; the two
     * views are stored as final and never reassigned.
     */
    public LoadingGenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,


                                   FrameLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    public abstract void setLoadingModel(@Nullable DetailViewModel loadingModel);

    @Nullable
    public DetailViewModel getLoadingModel() {
        return loadingModel;
    }

    public abstract void setGenreModel(@Nullable ShelfHeaderItemModel genreModel);

    @Nullable
    public ShelfHeaderItemModel getGenreModel() {
        return genreModel;
    }

    public
    static LoadingGenreItemBinding bind(@NonNull View root) {
        // root must be the root view inflated from calneria_list_item_loading_genre, otherwise the
        // bind or the cast fails.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public
    static LoadingGenreItemBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // Binds the already inflated root using the loading-genre layout id and casts the result
        // to this class.
        return (LoadingGenreItemBinding) ViewDataBinding.bind(component, root, R.layout.calneria_list_item_loading_genre);
    }

    @NonNull
    public static LoadingGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params generated from a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingGenreItemBinding inflateWithParent(@NonNull LayoutInflater inflater,

                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingGenreItemBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout params for it.
        return (LoadingGenreItemBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.calneria_list_item_loading_genre, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public
    static LoadingGenreItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,

                                                        @Nullable Object component) {
        // Same as the parent form with a null parent and no attaching.
        return (LoadingGenreItemBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.calneria_list_item_loading_genre, null, false, component);
    }
}
