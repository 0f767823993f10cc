/*
 * Holds the three views of the detailed video entry item that carry ids, passed in by the subclass
 * constructor, and two variables: a VideoEntryViewModel and a ShelfHeaderItemModel that is set
 * through setDownloadProgress. Subclasses implement both setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_list_item_video_entry_detailed layout: its views with ids and its variables; VideoEntryBinding fills them.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView completedView;

    @NonNull
    public final FrameLayout watchProgressView;

    @NonNull
    public final ImageView posterView;

    @Nullable
    protected VideoEntryViewModel mVideoEntry;

    @Nullable
    protected ShelfHeaderItemModel mDownloadProgress;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
     * The views are final, so they stay fixed for the life of the binding.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, TextView completedView, FrameLayout watchProgressView, ImageView posterView) {
        super(bindingComponent, root, localFieldCount);
        this.completedView = completedView;
        this.watchProgressView = watchProgressView;
        this.posterView = posterView;
    }

    public abstract void setDownloadProgress(@Nullable ShelfHeaderItemModel value);

    public abstract void setVideoEntry(@Nullable VideoEntryViewModel value);

}
