/*
 * Holds the show row's image container and title text, fixed at construction. Also holds two bound
 * variables, a film header and a show, which the concrete setters store and the getters return
 * unchanged.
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
 * Abstract binding of the calneria_list_item_show layout: its views with ids and its variables; ShowListItemBinding fills them.
 */
public abstract class AbstractShowListItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ShelfHeaderItemModel mFilm;

    @Bindable
    protected ShowViewModel mShow;

    /**
     * Both views are kept as given and never reassigned; the other three arguments pass straight
     * to ViewDataBinding.
     */
    protected AbstractShowListItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout imageContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageContainer = imageContainer;
        this.titleText = titleText;
    }

    public abstract void setFilm(@Nullable ShelfHeaderItemModel value);

    public abstract void setShow(@Nullable ShowViewModel value);

    @Nullable
    public ShelfHeaderItemModel getFilm() {
        // Null while no setter has assigned the field.
        return mFilm;
    }

    @Nullable
    public ShowViewModel getShow() {
        return mShow;
    }

}
