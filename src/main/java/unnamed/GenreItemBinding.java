/*
 * Data-binding glue for a genre list item: an item model and a details model drive a frame
 * container, an image and a title. Setters and property-change callbacks set bits in mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings snapshots and clears those
 * bits and updates only the views whose inputs changed. A click on the container is forwarded to
 * the details model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GenreItemBinding extends BaseGenreItemBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;
    /**
     * Bit meanings: 1 item model replaced, 2 details model replaced, 4 topMargin changed, 8 title
     * changed, 16 imageUrl changed, 32 full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final View.OnClickListener mCallback1;

    @Override
    public void setItemModel(@Nullable ShelfHeaderItemModel ItemModel) {
        // Slot 0 here and slot 1 in setDetailsModel match cases 0 and 1 in onFieldChange, which is
        // how property changes are routed back to the right model.
        this.updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(CodeTable.itemModel);
        super.requestRebind();
    }

    @Override
    public void setDetailsModel(@Nullable DetailViewModel detailsModel) {
        this.updateRegistration(1, detailsModel);
        this.mDetailsModel = detailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(CodeTable.detailsModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (CodeTable.itemModel == variableId) {
            this.setItemModel((ShelfHeaderItemModel) value);
        } else if (CodeTable.detailsModel == variableId) {
            this.setDetailsModel((DetailViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeItemModel(ShelfHeaderItemModel ItemModel, int fieldId) {
        // _all counts as if the whole model were replaced. Any field not handled here returns
        // false and sets no bit.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == CodeTable.topMargin) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDetailsModel(DetailViewModel detailsModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == CodeTable.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItemModel((ShelfHeaderItemModel) object, fieldId);
            case 1:
                return this.onChangeDetailsModel((DetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        float aspectRatio = 0.0F;
        String image = null;
        String title = null;
        ShelfHeaderItemModel item = this.mItemModel;
        DetailViewModel details = this.mDetailsModel;
        // Each mask combines a model bit, its property bit and 32: 37 = 32+4+1 for topMargin, 42 =
        // 32+8+2 for title, 50 = 32+16+2 for image, and 58 is the union of the last two. Example:
        // a title-only change gives 8, so 42 matches and 50 does not, and only the title and
        // content description update.
        if ((dirtyFlags & 37L) != 0L && item != null) {
            aspectRatio = item.getTopMargin();
        }

        if ((dirtyFlags & 58L) != 0L) {
            if ((dirtyFlags & 50L) != 0L && details != null) {
                image = details.getImageUrl();
            }

            if ((dirtyFlags & 42L) != 0L && details != null) {
                title = details.getTitle();
            }
        }

        if ((dirtyFlags & 42L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(title);
            }

            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 50L) != 0L) {
            ViewBindings.setImageUrl(this.imageView, image);
        }

        if ((dirtyFlags & 37L) != 0L) {
            ViewBindings.setSizeRatio(this.imageView, 0.5625F, aspectRatio, 0.0F);
        }

        // Model changes never set bit 32, so the click listener and font are applied only on a
        // full refresh.
        if ((dirtyFlags & 32L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_list_item_genre_title_font));
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing it in is enough, because every mask in
            // executeBindings includes 32.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int source, View view) {
        DetailViewModel details = this.mDetailsModel;
        // The source id is ignored. With no details model bound, a click does nothing.
        boolean hasPayload = details != null;
        if (hasPayload) {
            details.onItemClick(this.getRoot().getContext());
        }

    }

    public GenreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 3 views, which the other constructor reads by index: 0 container, 1
        // image, 2 title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public GenreItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        // Ends construction with a full refresh, so the first binding pass sets every view,
        // including the click listener and font.
        this.invalidateAll();
    }
}
