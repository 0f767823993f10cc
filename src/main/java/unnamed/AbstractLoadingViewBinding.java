/*
 * Holds the loading row's two views as final fields, set once in the constructor. Also keeps the
 * header and view model variables in protected fields, which the concrete setters write and the
 * getters read back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_list_item_loading_video_entry layout: its views with ids and its variables; LoadingViewBinding fills them.
 */
public abstract class AbstractLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected ShelfHeaderItemModel header;

    @Bindable
    protected DetailViewModel viewModel;

    /**
     * The two views are stored as given and never reassigned; the other three arguments pass
     * straight to ViewDataBinding.
     */
    protected AbstractLoadingViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    public abstract void setHeader(@Nullable ShelfHeaderItemModel value);

    public abstract void setViewModel(@Nullable DetailViewModel value);

    @Nullable
    public ShelfHeaderItemModel getHeader() {
        // Returns the field unchanged, so it is null while no setter has assigned it.
        return header;
    }

    @Nullable
    public DetailViewModel getViewModel() {
        return viewModel;
    }

}
