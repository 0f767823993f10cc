/*
 * Stores the header's more button and title view, fixed at construction, and exposes the callback
 * and view model through getters that read the protected bindable fields. The getters return
 * whatever the subclass's abstract setters last stored there, and null before the first call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_list_item_shelf_header layout: its views with ids and its variables; ShelfHeaderBindingImpl fills them.
 */
public abstract class ShelfHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final Button moreButton;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected ShelfHeaderCallback mHeaderCallback;

    @Bindable
    protected ShelfHeaderViewModel mViewModel;

    /**
     * The two views are stored exactly as given and cannot be replaced later; localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ShelfHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, Button moreButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.moreButton = moreButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ShelfHeaderViewModel value);

    public abstract void setCallback(@Nullable ShelfHeaderCallback value);

    @Nullable
    public ShelfHeaderCallback getHeaderCallback() {
        return mHeaderCallback;
    }

    @Nullable
    public ShelfHeaderViewModel getViewModel() {
        return mViewModel;
    }

}
