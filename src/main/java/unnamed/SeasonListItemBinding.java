/*
 * Data binding class for the calneria_list_item_seasons layout, holding its root ConstraintLayout,
 * action button and title view, plus three bindable variables: a Router, an item model and a list
 * model. The static bind and inflate methods all end in ViewDataBinding.bind or inflateInternal
 * with that layout id and cast the result to this type. The shorter forms pass DataBindingUtil's
 * default component. Getters return the m-fields directly, so these change only when a subclass's
 * setter stores them.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calneria.routing.Router;

/**
 * Binding for the calneria_list_item_seasons layout; the variable setters are abstract and left to
 * subclasses.
 */
public abstract class SeasonListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final TextView titleView;

    @Bindable
    public Router mRouter;
    @Bindable
    public SeasonList mItemViewModel;
    @Bindable
    public ShelfHeaderItemModel mListViewModel;
 
	/**
	 * Receives the views already found in the layout; _localFieldCount is handed to the parent
	 * unchanged.
	 */
	public SeasonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageButton actionButton, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
	}
    public static SeasonListItemBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeasonListItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout; bindingComponent may be null.
        return (SeasonListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_list_item_seasons);
    }
	@NonNull
    public static SeasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static SeasonListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
    	@Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflated view has no parent and is not attached, whatever
        // attachToRoot says.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	@NonNull
    public static SeasonListItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
    	@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SeasonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_seasons, root, attachToRoot, bindingComponent);
    }
    @Deprecated
	@NonNull
    public static SeasonListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
    	@Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (SeasonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_seasons, null, false, bindingComponent);
    }
    
    public abstract void setRouter(@Nullable Router router);

    /**
     * Null until setRouter stores a router in mRouter.
     */
    @Nullable
    public Router getRouter() {
        return mRouter;
    }
    
    public abstract void setItemViewModel(@Nullable SeasonList viewModel);

    /**
     * Null until setItemViewModel stores a model.
     */
    @Nullable
    public SeasonList getItemViewModel() {
        return mItemViewModel;
    }
    
    public abstract void setListViewModel(@Nullable ShelfHeaderItemModel viewModel);

    /**
     * Null until setListViewModel stores a model.
     */
    @Nullable
    public ShelfHeaderItemModel getListViewModel() {
        return mListViewModel;
    }
}
