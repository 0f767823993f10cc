/*
 * Gives typed access to a genre list item's image view and declares two bindable models: the
 * item's header model and a detail view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_list_item_genre layout: its views with ids and its variables; GenreItemBinding fills them.
 */
public abstract class BaseGenreItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Each protected field backs the getter of the same name below, while the matching setters are
     * abstract and left to the concrete binding.
     */
    @Bindable
    protected DetailViewModel mDetailsModel;

    @Bindable
    protected ShelfHeaderItemModel mItemModel;

    /**
     * The image view is passed in once and kept final, so it never changes for this binding.
     */
    protected BaseGenreItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItemModel(@Nullable ShelfHeaderItemModel value);

    public abstract void setDetailsModel(@Nullable DetailViewModel value);

    @Nullable
    public DetailViewModel getDetailsModel() {
        return mDetailsModel;
    }

    @Nullable
    public ShelfHeaderItemModel getItemModel() {
        return mItemModel;
    }

}
