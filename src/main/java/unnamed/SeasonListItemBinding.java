package unnamed;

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
    @z0
    public final ConstraintLayout rootLayout;
    @z0
    public final AppCompatImageButton actionButton;
    @z0
    public final TextView titleView;

    @co
    public Router router;
    @co
    public ItemViewModel itemViewModel;
    @co
    public ListItemViewModel listViewModel;
 
	/**
	 * Stores the three child views passed in for the inflated root.
	 */
	public SeasonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageButton actionButton, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
	}
    public static SeasonListItemBinding bind(@z0 View view) {
        // Uses the default component from BindingComponents.i().
        return bindWithComponent(view, BindingComponents.i());
    }
    @Deprecated
    public static SeasonListItemBinding bindWithComponent(@z0 View view, @a1 Object bindingComponent) {
        // Binds an already inflated view against this layout id and casts the result to this type.
        return (SeasonListItemBinding)ViewDataBinding.G(bindingComponent, view, R2.AppLayouts.calneria_list_item_seasons);
    }
	@z0
    public static SeasonListItemBinding inflate(@z0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, BindingComponents.i());
    }
	@z0
    public static SeasonListItemBinding inflateWithParent(@z0 LayoutInflater inflater,
    	@a1 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root is passed but
        // the view is not attached.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, BindingComponents.i());
    }
    @Deprecated
	@z0
    public static SeasonListItemBinding inflateWithParentAndComponent(@z0 LayoutInflater inflater,
    	@a1 ViewGroup root, boolean attachToRoot, @a1 Object bindingComponent) {
        return (SeasonListItemBinding)ViewDataBinding.x0(inflater, R2.AppLayouts.calneria_list_item_seasons, root, attachToRoot, bindingComponent);
    }
    @Deprecated
	@z0
    public static SeasonListItemBinding inflateWithComponent(@z0 LayoutInflater inflater,
    	@a1 Object bindingComponent) {
        // Passes no parent and false, so the inflated view is returned unattached.
        return (SeasonListItemBinding)ViewDataBinding.x0(inflater, R2.AppLayouts.calneria_list_item_seasons, null, false, bindingComponent);
    }
    
    /**
     * The getters return the public fields as they stand; they stay null until a setter or direct
     * assignment stores a value.
     */
    public abstract void setRouter(@a1 Router router);

    @a1
    public Router getRouter() {
        return router;
    }
    
    public abstract void setItemViewModel(@a1 ItemViewModel viewModel);

    @a1
    public ItemViewModel getItemViewModel() {
        return itemViewModel;
    }
    
    public abstract void setListViewModel(@a1 ListItemViewModel viewModel);

    @a1
    public ListItemViewModel getListViewModel() {
        return listViewModel;
    }
}
