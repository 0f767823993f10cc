/*
 * Resolves the row's three untyped variables at use time. node() pulls the MenuNode out of
 * menuItem, executeBindings shows that node's title and colour, and onClick gets a router from
 * whichever variable is a BaseViewModel and hands it the node's action. Setting any known variable
 * marks the binding dirty and requests a rebind. No observables are registered, so a title or
 * colour change inside a variable shows only after another setVariable or invalidateAll.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneria.routing.Router;

/**
 * Binding of the calneria_list_menu_item layout (layout folder): one side-menu row. The menuItem
 * variable is the row's MenuItemViewModel (or its bare MenuNode); the row shows its title, in the
 * row model's colour when it has one, and a tap routes to the entry's action.
 */
public class CalneriaListMenuItemBinding extends ViewDataBinding implements View.OnClickListener {
    @NonNull
    public final TextView titleText;

    @Nullable
    private Object menuItem;
    @Nullable
    private Object viewModel;
    @Nullable
    private Object menuManager;
    /**
     * Guarded by synchronized(this) wherever it is read or written. It starts true, so the first
     * pending-bindings pass binds the row even before any variable is set.
     */
    private boolean dirty = true;
    @Nullable
    private final ColorStateList defaultTextColors;

    /**
     * The row's colour state is captured here, before any binding, so it holds the layout's own
     * colours.
     */
    public CalneriaListMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root view is the TextView itself, so the layout has no other views to map.
        titleText = (TextView) root;
        // Kept so a row whose colour resolves to 0 can return to the layout's colours instead of
        // keeping a tint from an earlier bind of a recycled row.
        defaultTextColors = titleText.getTextColors();
        titleText.setOnClickListener(this);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised variable is stored as a plain Object with no type check; unknown ids
        // return false without invalidating.
        if (CodeTable.menuItem == variableId) {
            menuItem = variable;
        } else if (CodeTable.viewModel == variableId) {
            viewModel = variable;
        } else if (CodeTable.menuManager == variableId) {
            menuManager = variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    /**
     * Accepts a MenuItemViewModel (unwrapped to its MenuNode) or a bare MenuNode; any other value,
     * including null, gives null.
     */
    @Nullable
    private MenuNode node() {
        if (menuItem instanceof MenuItemViewModel) {
            return ((MenuItemViewModel) menuItem).getMenuItem();
        }
        return menuItem instanceof MenuNode ? (MenuNode) menuItem : null;
    }

    @Override
    public void onClick(View view) {
        MenuNode node = node();
        Action action = node != null ? node.getAction() : null;
        // menuItem is preferred as the router source when it is itself a BaseViewModel; otherwise
        // the viewModel variable is used.
        BaseViewModel model = menuItem instanceof BaseViewModel ? (BaseViewModel) menuItem
                : viewModel instanceof BaseViewModel ? (BaseViewModel) viewModel : null;
        Router router = model != null ? model.getRouter(view.getContext()) : null;
        // A tap does nothing unless both an action and a router were found.
        if (action != null && router != null) {
            router.routeRequest(action);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        MenuNode node = node();
        TextViewBindingAdapter.setText(titleText, node != null ? node.getTitle() : null);
        // A colour of 0 means none. A bare MenuNode, or a model returning 0, falls through to the
        // saved default colours.
        int color = menuItem instanceof MenuItemViewModel ? ((MenuItemViewModel) menuItem).getColor() : 0;
        if (color != 0) {
            titleText.setTextColor(color);
        } else if (defaultTextColors != null) {
            titleText.setTextColor(defaultTextColors);
        }
    }
}
