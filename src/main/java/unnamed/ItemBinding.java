/*
 * Abstract data binding for an offline-video list row. It holds three views looked up by id and
 * three bindable model variables. A concrete subclass implements the setters; the getters here
 * only return the protected fields that subclass assigns.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_list_item_offline_video layout: its views with ids and its variables; VideoEntryBinding2 fills them.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final FrameLayout mProgressContainer;

    @NonNull
    public final ImageView mThumbnail;

    @Bindable
    protected ShelfHeaderItemModel mListModel;

    @Bindable
    protected SectionModel mSectionModel;

    @Bindable
    protected VideoEntryViewModel2 mVideoModel;

    /**
     * The views are handed over once and kept final; localFieldCount goes to ViewDataBinding as
     * the number of observable fields this binding tracks.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox mCheckBox, FrameLayout mProgressContainer, ImageView mThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = mCheckBox;
        this.mProgressContainer = mProgressContainer;
        this.mThumbnail = mThumbnail;
    }

    /**
     * Abstract so the concrete binding can store the value in the protected field and schedule a
     * rebind.
     */
    public abstract void setListModel(@Nullable ShelfHeaderItemModel value);

    public abstract void setVideoModel(@Nullable VideoEntryViewModel2 value);

    public abstract void setSectionModel(@Nullable SectionModel value);

    @Nullable
    public ShelfHeaderItemModel getListModel() {
        return mListModel;
    }

    @Nullable
    public SectionModel getSectionModel() {
        return mSectionModel;
    }

    @Nullable
    public VideoEntryViewModel2 getVideoModel() {
        return mVideoModel;
    }

}
