/*
 * Gives typed access to a list dialog's ListView and declares two bindable values that the
 * layout's expressions read: the dialog fragment and its list presenter.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract binding of the calneria_view_dialog_list layout: its views with ids and its variables; DialogBindingImpl fills them.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * getCurrentFragment returns this field, and setFragment is the abstract setter paired with
     * it; the view model pair works the same way.
     */
    @Bindable
    protected BaseDialogFragment currentFragment;

    @Bindable
    protected ListDialogPresenter currentViewModel;

    /**
     * The list is the only view with an id; it is fixed at construction and is non-null.
     */
    protected BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }


    public abstract void setFragment(@Nullable BaseDialogFragment value);

    public abstract void setViewModel(@Nullable ListDialogPresenter value);

    @Nullable
    public BaseDialogFragment getCurrentFragment() {
        return currentFragment;
    }

    @Nullable
    public ListDialogPresenter getCurrentViewModel() {
        return currentViewModel;
    }

}
