/*
 * Binds a VideoEntryViewModel to a frame and a text view: the frame is shown only while the model
 * reports unavailable, and the text view only while AppGraph is enabled and the holdback date is
 * null. setViewModel and onFieldChange record changes as bits in mDirtyFlags under the instance
 * lock, and executeBindings takes and clears those bits and recomputes only what they cover. Bit
 * 0x1 stands for the model itself, 0x2 for its unavailable field, 0x4 for its holdback date, and
 * 0x8 for the fixed font and text applied on a full invalidate.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public class SubscriptionInfoBinding extends VideoEntryPremiumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SubscriptionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null sIncludes and sViewsWithIds mean there are no included layouts or id-only
        // views, and the 2 asks for two bound views: the frame at index 0 and the text view at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubscriptionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, and slot 0 is the one that setViewModel
        // registers the model in.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the starting value of -1 with 0x8 and schedules the first pass, which
        // refreshes every view because 0x8 is part of both 0xb and 0xd.
        invalidateAll();
    }
    /**
     * Turns a property change on the observed model into its dirty bit, and returns false for any
     * other field id, so nothing is marked.
     */
    private boolean setDirtyFlagForField(VideoEntryViewModel ViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == CodeTable.unavailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == CodeTable.holdbackDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled, and any other id returns false and changes
        // nothing.
        if (CodeTable.viewModel == variableId) {
            setViewModel((VideoEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoEntryViewModel ViewModel) {
        // Moves the observation in slot 0 to the new model, so that its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both 0xb and 0xd, so a new model refreshes both visibilities but
            // does not touch the fixed font and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return setDirtyFlagForField((VideoEntryViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoEntryViewModel viewModel = this.viewModel;
        // With a null model these defaults stand, so the frame is GONE.
        boolean viewModelIsUnavailable = false;
        int viewModelIsUnavailableViewVISIBLEViewGONE = 0;
        Date viewModelDate = null;
        boolean appHostEnabledAndViewModelDateNull = false;
        int appHostEnabledAndViewModelDateNullViewVISIBLEViewGONE = 0;

        // 0xb is 0x1, 0x2 and 0x8 combined. For example, a change to unavailable sets 0x2, and
        // since 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, only the frame's visibility is
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnavailable()
                    viewModelIsUnavailable = viewModel.isUnavailable();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsUnavailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.isUnavailable() ? View.VISIBLE : View.GONE
                viewModelIsUnavailableViewVISIBLEViewGONE = ((viewModelIsUnavailable) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xd is 0x1, 0x4 and 0x8 combined. No dirty bit tracks AppGraph's enabled state, so it is
        // read fresh on every pass that hits this mask.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0xdL) != 0) {
                // read AppGraph.getInstance().isEnabled()
                if(AppGraph.getInstance().isEnabled()) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Set only when 0xd is dirty and AppGraph is enabled, so the date is read only then.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDate()
                    viewModelDate = viewModel.getHoldbackDate();
                }
                // read viewModel.getDate() == null
                appHostEnabledAndViewModelDateNull = (viewModelDate) == (null);
        }
        // With AppGraph disabled the text view is GONE whatever the date; when enabled, a null view
        // model counts as a null date and shows it.
        if ((dirtyFlags & 0xdL) != 0) {
                // read AppGraph.getInstance().isEnabled() ? viewModel.getDate() == null : false
                if (!AppGraph.getInstance().isEnabled()) {
                    appHostEnabledAndViewModelDateNull = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(appHostEnabledAndViewModelDateNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, enabled with a null date gives VISIBLE, while enabled with a set
                // date, or disabled, gives GONE.
                appHostEnabledAndViewModelDateNullViewVISIBLEViewGONE = ((appHostEnabledAndViewModelDateNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(viewModelIsUnavailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(appHostEnabledAndViewModelDateNullViewVISIBLEViewGONE);
        }
        // Only bit 0x8 runs this, and only invalidateAll sets it, so the resource strings are read
        // just once per full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setFontFamily(this.mboundView1, this.mboundView1.getResources().getString(R.string.calneria_subscription_title_font));
            // The text is calneria_subscription_required formatted with calneria_subscription_name,
            // which is also passed with the name font.
            TextViewBindingAdapter.setText(this.mboundView1, TypefaceLoader.applyTypefaceToSubstring(getRoot().getContext(), this.mboundView1.getResources().getString(R.string.calneria_subscription_name_font), this.mboundView1.getResources().getString(R.string.calneria_subscription_required, this.mboundView1.getResources().getString(R.string.calneria_subscription_name)), this.mboundView1.getResources().getString(R.string.calneria_subscription_name)));
        }
    }

    /**
     * Returns whether any binding is marked dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock the writers use, so bits set on another thread are
                // seen.
                return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough because 0xb and 0xd both include it, so every view
                // is redrawn, and any other pending bits are simply covered by it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
