/*
 * Data binding for a welcome layout with a LinearLayout root and title and subtitle TextViews.
 * Both texts are visible only while the bound AppNameModel's isEnabled returns true, and fonts
 * from string resources are applied on a full invalidation. Each change sets bits in dirtyFlags
 * under the object's lock and requests a rebind. executeBindings then takes a snapshot of those
 * bits, clears them, and updates only the views the bits call for.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class WelcomeViewBinding extends AppViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Starts at -1, with all bits set, so bindings count as pending before the first pass. Bit 0x1
     * marks a new view model or a change to all of its fields, 0x2 marks its loaded field, and 0x4
     * marks a full invalidation.
     */
    public long dirtyFlags = -1;

    public WelcomeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array: index 0 is the root, 1 the title
        // and 2 the subtitle, and the next constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WelcomeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields, which matches slot 0, the only
        // slot used in setViewModel.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);

        // This tags the root view with this binding so the binding can be retrieved from the view.
        setRootTag(root);

        // This forces the first pass to apply both the fonts and the visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns 0x4 rather than OR-ing it, which replaces any pending bits; 0x4
                // alone still falls inside mask 7, so visibility is recomputed as well as the
                // fonts.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean handleFieldChange(AppNameModel AppNameModel, int fieldId) {
        // A change to all fields and a change to the loaded field set different bits, but both
        // fall inside mask 7, so either one recomputes visibility.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == CodeTable.loaded) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((AppNameModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((AppNameModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field. Taking the snapshot and clearing it under the lock
        // means a change that arrives during this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppNameModel viewModel = this.mViewModel;
        boolean viewModelLoaded = false;
        int viewModelLoadedViewVisibleViewGone = 0;

        // Mask 7 covers bits 0x1, 0x2 and 0x4, so a new model, a field change or a full
        // invalidation all lead to a visibility update.
        if ((dirtyFlags & 7L) != 0) {



            // With a null view model, viewModelLoaded stays false, so both texts are set to GONE.
            if (viewModel != null) {
                // read viewModel.isLoaded
                viewModelLoaded = viewModel.isEnabled();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelLoaded) {
                    // These bits are set only in the local snapshot to record which branch was
                    // taken; the field is not touched.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoaded() ? View.VISIBLE : View.GONE
                viewModelLoadedViewVisibleViewGone = ((viewModelLoaded) ? (View.VISIBLE) : (View.GONE));
        }
        // Fonts react only to bit 0x4. setViewModel sets only 0x1, and 1 & 4 is 0, so replacing
        // the model does not apply the fonts again.
        if ((dirtyFlags & 4L) != 0) {

            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_view_welcome_title_font));
            ViewBindings.setFontFamily(this.subtitleView, this.subtitleView.getResources().getString(R.string.calneria_view_welcome_subtitle_font));
        }
        if ((dirtyFlags & 7L) != 0) {

            this.titleView.setVisibility(viewModelLoadedViewVisibleViewGone);
            this.subtitleView.setVisibility(viewModelLoadedViewVisibleViewGone);
        }
    }

    @Override
    public void setViewModel(@Nullable AppNameModel viewModel) {
        // This registers the new model in slot 0 so that its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified of the variable change, and then a rebind is
        // requested so executeBindings runs with bit 0x1 set.
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }
}
