/*
 * Binds a StateViewModel's boolean properties to the visibility, enabled state and fonts of three
 * texts, three buttons, a container and a progress bar, and routes the three button clicks back to
 * the view model. Property changes reported through onFieldChange, setViewModel or invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * reads only the properties whose bits are set, and updates only the views that depend on them.
 * After construction, this class reads and writes dirtyFlags only inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.views.views.MaximumLinearLayout;

public class LoadingErrorBinding extends ViewLoadingBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives mapBindings one view to find by id: imageView2 goes to slot 9, which the constructor
     * casts to ImageView.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView2, 9);
    }

    /**
     * Bits 1 to 64 mark a changed property (1 the whole model, 2 blocking, 4 checked, 8 active, 16
     * dirty, 32 expanded, 64 focusedAndChecked), and 128 marks a full refresh. The starting -1 is
     * replaced by 128 when the constructor calls invalidateAll. Higher bits such as 0x400 or
     * 0x8000000 appear only in executeBindings' local copy, where they record which branch a
     * condition took.
     */
    public long dirtyFlags = -1L;

    /**
     * Built once in the constructor and attached to the buttons on each full refresh. Each wraps
     * this binding with a source id (tertiary 3, primary 1, secondary 2) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener tertiaryClickListener;
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    /**
     * mapBindings fills a 10-slot view array from root, and the other constructor casts each slot
     * to its view type.
     */
    public LoadingErrorBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Slots 0 to 2 and 6 to 9 go to the superclass, and slots 3 to 5 become the three texts.
     */
    public LoadingErrorBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1, (ImageView) views[9], (MaximumLinearLayout) views[2], (Button) views[6], (Button) views[7], (Button) views[8], (ProgressBar) views[1], (ScrimInsetsFrameLayout) views[0]);
        this.firstText = (TextView) views[3] ;
        // Each bound view, including those held by the superclass, has its tag cleared once it is
        // assigned.
        this.firstText.setTag(null);
        this.secondText = (TextView) views[4] ;
        this.secondText.setTag(null);
        this.thirdText = (TextView) views[5] ;
        this.thirdText.setTag(null);
        this.containerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.insetsLayout.setTag(null);

        this.setRootTag(root);
        // listeners
        tertiaryClickListener = new OnClickListener(this, 3);
        primaryClickListener = new OnClickListener(this, 1);
        secondaryClickListener = new OnClickListener(this, 2);
        // Ends with invalidateAll so the first pass sees bit 128 and sets up fonts, listeners and
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 128 rather than OR-ing it in. Since 128 is part of every mask below, any earlier
        // property bits are covered by the full refresh.
        synchronized(this) {
            dirtyFlags = 128L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change has been recorded that executeBindings has
        // not yet consumed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the view model registered in setViewModel. Changes
        // from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((StateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(StateViewModel object, int fieldId) {
        // _all maps to bit 1, which every mask includes, so a notification for all properties
        // re-evaluates every view.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.blocking) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.checked) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.active) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.dirty) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == CodeTable.expanded) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == CodeTable.focusedAndChecked) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * First phase: read the properties whose bits are set. Second phase: read what the recorded
     * branches still need. Finally, push each value to its view only if that view's mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StateViewModel viewModel = this.viewModel;
        boolean expanded;
        boolean blocking;
        boolean notBlocking;
        boolean checked;
        boolean notChecked;
        boolean dirty;
        boolean enabled;
        int firstTextVisibility;
        int thirdTextVisibility;
        int secondaryButtonVisibility;
        // 0xff covers every property bit and the refresh bit. Each narrower mask is 128 plus bit 1
        // plus the bits one view depends on; for example, 0x85 = 128 | 4 | 1 for firstText, which
        // uses only checked.
        if ((dirtyFlags & 0xffL) != 0) {
            // expanded feeds only the primary button (mask 0xe1 = refresh, focusedAndChecked,
            // expanded, model). A null view model reads every property as false.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (viewModel != null) {
                    expanded = viewModel.getExpanded();
                }
                else {
                    expanded = false;
                }
                // 0x2000 records that expanded was true, so the second phase knows it must read
                // focusedAndChecked; when expanded is false that read is skipped.
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                expanded = false;
            }

            // blocking is read when either the progress bar (0x8f) or the tertiary button (0xc3)
            // needs it.
            if ((dirtyFlags & 0xcfL) != 0) {
                if (viewModel != null) {
                    blocking = viewModel.getBlocking();
                }
                else {
                    blocking = false;
                }
                // 0x8000000 (blocking true) tells later steps that checked and active must be
                // known, since the progress bar shows only when blocking is true and neither of
                // those is.
                if ((dirtyFlags & 0x8fL) != 0) {
                    if (blocking) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x800000 (not blocking) marks that focusedAndChecked is needed for the tertiary
                // button.
                if ((dirtyFlags & 0xc3L) != 0) {
                    notBlocking = !blocking;
                    if ((dirtyFlags & 0xc3L) != 0) {
                        if (notBlocking) {
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                }
                else {
                    notBlocking = false;
                }
            }
            else {
                blocking = false;
                notBlocking = false;
            }

            // checked is read for firstText, secondText or the container (mask 0x9d). Bit 8
            // (active) is in the mask because the container combines checked and active.
            if ((dirtyFlags & 0x9dL) != 0) {
                if (viewModel != null) {
                    checked = viewModel.getChecked();
                }
                else {
                    checked = false;
                }
                // 0x400 (checked false) later forces active to be read, since checkedOrEnabled
                // consults active only when checked is false.
                if ((dirtyFlags & 0x800008dL) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // firstText is GONE (8) when checked is false and VISIBLE (0) otherwise. Outside
                // mask 0x85 the value is never applied.
                if ((dirtyFlags & 0x85L) != 0 && !checked) {
                    firstTextVisibility = 8;
                }
                else {
                    firstTextVisibility = 0;
                }
                // 0x2000000 (not checked) tells the second phase to read dirty, since secondText
                // shows only when both checked and dirty are false.
                if ((dirtyFlags & 0x95L) != 0) {
                    notChecked = !checked;
                    if ((dirtyFlags & 0x95L) != 0) {
                        if (notChecked) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                else {
                    notChecked = false;
                }
            }
            else {
                checked = false;
                firstTextVisibility = 0;
                notChecked = false;
            }

            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    dirty = viewModel.getDirty();
                }
                else {
                    dirty = false;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (dirty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // thirdText is VISIBLE only while dirty is true, and GONE otherwise.
                thirdTextVisibility = !dirty ? 8 : 0;
            }
            else {
                dirty = false;
                thirdTextVisibility = 0;
            }

            // active drives the enabled state of the secondary and tertiary buttons, the secondary
            // button's visibility and, through checkedOrEnabled, the container.
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    enabled = viewModel.getActive();
                }
                else {
                    enabled = false;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                secondaryButtonVisibility = enabled ? 0 : 8;
            }
            else {
                enabled = false;
                secondaryButtonVisibility = 0;
            }
        }
        else {
            // With no property bit or refresh bit set, every value takes a default and every view
            // setter below is skipped.
            expanded = false;
            blocking = false;
            notBlocking = false;
            checked = false;
            notChecked = false;
            dirty = false;
            enabled = false;
            firstTextVisibility = 0;
            thirdTextVisibility = 0;
            secondaryButtonVisibility = 0;
        }

        boolean notDirty;
        boolean focusedAndChecked;
        // Example: after only blocking changes (flags 2), mask 0x9d is clear, so checked stayed
        // false. If blocking is true, bit 0x8000000 is set, and checked is read here so the
        // progress bar sees its real value.
        if ((dirtyFlags & 0xa802000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModel != null) {
                    checked = viewModel.getChecked();
                }
                if ((dirtyFlags & 0x800008dL) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // dirty is read here when notChecked was true; after only checked changes (flags 4),
            // mask 0x91 was clear and dirty had not been read yet.
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModel != null) {
                    dirty = viewModel.getDirty();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (dirty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                notDirty = !dirty;
            }
            else {
                notDirty = false;
            }
            // focusedAndChecked is read only if expanded or notBlocking came out true, matching
            // the short-circuit in the primary and tertiary conditions; otherwise it stays false.
            if ((dirtyFlags & 0x802000L) != 0 && viewModel != null) {
                focusedAndChecked = viewModel.isFocusedAndChecked();
            }
            else {
                focusedAndChecked = false;
            }
        }
        else {
            notDirty = false;
            focusedAndChecked = false;
        }

        int primaryButtonVisibility;
        if ((dirtyFlags & 0xe1L) != 0) {
            // The primary button is VISIBLE only when expanded and focusedAndChecked are both
            // true, and GONE otherwise.
            boolean showPrimary = expanded ? focusedAndChecked : false;
            if ((dirtyFlags & 0xe1L) != 0) {
                if (showPrimary) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            primaryButtonVisibility = showPrimary ? 0 : 8;
        }
        else {
            primaryButtonVisibility = 0;
        }

        int tertiaryButtonVisibility;
        if ((dirtyFlags & 0xc3L) != 0) {
            // The tertiary button is VISIBLE only when blocking is false and focusedAndChecked is
            // true.
            boolean showTertiary = notBlocking && focusedAndChecked;
            if ((dirtyFlags & 0xc3L) != 0) {
                if (showTertiary) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            tertiaryButtonVisibility = showTertiary ? 0 : 8;
        }
        else {
            tertiaryButtonVisibility = 0;
        }

        int secondTextVisibility;
        if ((dirtyFlags & 0x95L) != 0) {
            // secondText is VISIBLE only when checked and dirty are both false; with a null view
            // model both read false, so it shows.
            boolean showSecondText = notChecked && notDirty;
            if ((dirtyFlags & 0x95L) != 0) {
                if (showSecondText) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            secondTextVisibility = showSecondText ? 0 : 8;
        }
        else {
            secondTextVisibility = 0;
        }

        // active is read again here only when checked is false (0x400), because checkedOrEnabled
        // never looks at active when checked is true.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                enabled = viewModel.getActive();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }

        boolean notCheckedOrEnabled;
        // The container is VISIBLE when checked or active is true, and GONE (the starting 8) when
        // both are false.
        int containerVisibility = 8;
        if ((dirtyFlags & 0x800008dL) != 0) {
            boolean checkedOrEnabled = checked ? true : enabled;
            if ((dirtyFlags & 0x8dL) != 0) {
                if (checkedOrEnabled) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8dL) == 0 || checkedOrEnabled) {
                containerVisibility = 0;
            }
            // notCheckedOrEnabled matters only when blocking was true; otherwise the progress bar
            // condition is false anyway.
            if ((dirtyFlags & 0x8000000L) != 0) {
                notCheckedOrEnabled = !checkedOrEnabled;
            }
            else {
                notCheckedOrEnabled = false;
            }
        }
        else {
            notCheckedOrEnabled = false;
            containerVisibility = 0;
        }

        int progressBarVisibility;
        if ((dirtyFlags & 0x8fL) != 0) {
            // Example: blocking true, checked false and active false give checkedOrEnabled false
            // and notCheckedOrEnabled true, so the progress bar is VISIBLE (0) while the container
            // is GONE.
            boolean showProgressBar = blocking && notCheckedOrEnabled;
            if ((dirtyFlags & 0x8fL) != 0) {
                if (showProgressBar) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // hidden but keeps its space when not shown
            progressBarVisibility = !showProgressBar ? 4 : 0;
        }
        else {
            progressBarVisibility = 0;
        }

        // Each setter runs only if one of its inputs changed, using the same mask that guarded the
        // computation of its value.
        if ((dirtyFlags & 0x85L) != 0) {
            this.firstText.setVisibility(firstTextVisibility);
        }
        // Bit 128 comes only from invalidateAll, so fonts and click listeners are applied after
        // construction and on each later full invalidation, not on property changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindings.setFontFamily(this.firstText, this.firstText.getResources().getString(R.string.calneria_view_loading_geoblocked_font));
            ViewBindings.setFontFamily(this.secondText, this.secondText.getResources().getString(R.string.calneria_view_loading_geoblocked_font));
            ViewBindings.setFontFamily(this.thirdText, this.thirdText.getResources().getString(R.string.calneria_view_loading_geoblocked_font));

            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
            tertiaryButton.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.thirdText.setVisibility(thirdTextVisibility);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.secondaryButton.setEnabled(enabled);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            // The tertiary button's enabled state also follows active, though its visibility
            // depends on blocking and focusedAndChecked.
            this.tertiaryButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.tertiaryButton.setVisibility(tertiaryButtonVisibility);
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        // Only the viewModel id is accepted; for any other id nothing changes and false is
        // returned.
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((StateViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StateViewModel Viewmodel) {
        // Registers the new model in slot 0, which onFieldChange later receives as localFieldId 0.
        // Bit 1 then makes the rebind recompute every view.
        updateRegistration(0, Viewmodel);
        this.viewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 primary, 2 secondary, 3
        // tertiary. A click while no view model is set does nothing.
        switch (sourceId) {
            case 1 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestNavigation();
                }
                return;
            }
            case 2 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestDismiss();
                }
                return;
            }
            case 3 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClear();
                }
                return;
            }
        }
    }

}
