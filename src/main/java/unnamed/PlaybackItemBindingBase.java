/*
 * Base class for a data-binding layout. It keeps the layout's two id'd views as final fields and
 * declares two bindable variables, an item size model and a show view model. Subclasses implement
 * the setters. The getters here just return the protected fields, which stay null until something
 * assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the dorlevan_list_item_show layout: its views with ids and its variables; PlaybackItemBinding fills them.
 */
public abstract class PlaybackItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ShelfHeaderItemModel itemSizeModel;

    @Bindable
    protected ShowViewModel itemViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
     * observable fields in the layout's expressions.
     */
    protected PlaybackItemBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout imageContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageContainer = imageContainer;
        this.titleText = titleText;
    }

    public abstract void setItemSizeModel(@Nullable ShelfHeaderItemModel value);

    public abstract void setItemViewModel(@Nullable ShowViewModel value);

    @Nullable
    public ShelfHeaderItemModel getItemSizeModel() {
        return itemSizeModel;
    }

    @Nullable
    public ShowViewModel getItemViewModel() {
        return itemViewModel;
    }

}
