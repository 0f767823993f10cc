/*
 * Keeps a rack header row in step with an observable RackViewModel. Setting the model registers it
 * in observable slot 0, and its property callbacks raise dirty bits. executeBindings takes and
 * clears those bits under the monitor, then reads and rewrites only the texts whose mask is hit. A
 * null model clears both texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a RackViewModel to the rack's header row: its title (the rack's name) and subtitle (its
 * description). Dirty bits: 0x1 rack view model, 0x2 title, 0x4 subtitle, 0x8 full rebind.
 */
public class CalneriaListItemRackBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    @Nullable
    public RackViewModel mRackViewModel;

    public CalneriaListItemRackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a three-slot array; with no includes and no
        // id map, views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds 3 views: 0 the root, 1 titleView, 2 subtitleView.
     */
    private CalneriaListItemRackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleView = (TextView) bindings[1];
        // Clearing the tag drops the marker mapBindings relied on, leaving the view's tag free.
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets 0x8, which both masks contain, so the first pass writes title and subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind needs no other bits, since 0x8
                // alone hits both masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll the field still holds its all-ones initial
            // value, so any binding is pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable belongs to another
        // layout.
        if (CodeTable.rackViewModel == variableId) {
            setRackViewModel((RackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRackViewModel(@Nullable RackViewModel RackViewModel) {
        // Slot 0 must match the localFieldId that onFieldChange routes to onChangeRackViewModel.
        updateRegistration(0, RackViewModel);
        this.mRackViewModel = RackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its rackViewModel variable changed.
        notifyPropertyChanged(CodeTable.rackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRackViewModel((RackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRackViewModel(RackViewModel RackViewModel, int fieldId) {
        // _all means every property may have changed; 0x1 is in both masks, so both texts are
        // redone.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property is ignored and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change arriving during this pass sets fresh bits and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence rackViewModelTitle = null;
        java.lang.CharSequence rackViewModelSubtitle = null;
        RackViewModel rackViewModel = mRackViewModel;

        // Masks: 0xb title, 0xd subtitle. Each includes 0x1 and 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model the title stays null and the text is cleared below.
            if (rackViewModel != null) {
                // read rackViewModel.title
                rackViewModelTitle = rackViewModel.getTitle();
            }
        }
        // Worked case: a subtitle-only change gives 0x4; 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so
        // only the subtitle is read and written.
        if ((dirtyFlags & 0xdL) != 0) {
            if (rackViewModel != null) {
                // read rackViewModel.subtitle
                rackViewModelSubtitle = rackViewModel.getSubtitle();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, rackViewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, rackViewModelSubtitle);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
