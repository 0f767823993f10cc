/*
 * Connects the main sliding-panel layout to its bound objects: the panel holder, the guest model
 * and the sliding-panel model are observed, while the adapter, the layout manager and the main
 * view model are only stored. The constructor takes 15 views from mapBindings, hands most of them
 * to MainBinding and marks everything dirty. Setters and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, derives
 * visibilities, colours, the lock mode and the panel values, and writes only to the views whose
 * inputs changed.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.calneria.views.viewmodels.MainViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.calneria.views.views.GuestBarView;
import com.calneria.views.views.MaximumLinearLayout;

public class MainSlidingPanelBinding extends MainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final ScrimInsetsFrameLayout insetsFrame;
    @NonNull
    public final ScrimInsetsFrameLayout secondaryInsetsFrame;
    @NonNull
    public final TextView noConnectionText;
    @NonNull
    public final ScrimInsetsFrameLayout panelInsetsFrame;
    @NonNull
    public final FrameLayout contentFrame;
    // One bit per observed field or variable that still has to be rebound
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Two views are found by id and stored in binding slots 13 and 14, the container and the
        // action bar handed to MainBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calneria_view_main_container,  13);
        sViewsWithIds.put(R.id.actionbar,  14);
    }

    public MainSlidingPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, indices 0 to 14, which the next constructor
        // casts to the concrete view types.
        this(bindingComponent, root,  mapBindings(bindingComponent,root,15,sIncludes,sViewsWithIds));
    }

    public MainSlidingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable local fields there are, matching
        // onFieldChange cases 0 to 3; the views after it are stored by MainBinding.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[14]
            , (GuestBarView) bindings[10]
            , (SlidingUpPanelLayout) bindings[1]
            , (ScrimInsetsFrameLayout) bindings[3]
            , (FrameLayout) bindings[13]
            , (DrawerLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (MaximumLinearLayout) bindings[7]
            , (ScrimInsetsFrameLayout) bindings[6]
            , (ScrollView) bindings[8]
            );
        // Each captured view's tag is reset to null once the view is held in a field, including
        // the views kept by MainBinding.
        guestBar.setTag(null);
        this.insetsFrame = (ScrimInsetsFrameLayout) bindings[0];
        this.insetsFrame.setTag(null);
        this.secondaryInsetsFrame = (ScrimInsetsFrameLayout) bindings[11];
        this.secondaryInsetsFrame.setTag(null);
        this.noConnectionText = (TextView) bindings[12];
        this.noConnectionText.setTag(null);
        this.panelInsetsFrame = (ScrimInsetsFrameLayout) bindings[4];
        this.panelInsetsFrame.setTag(null);
        this.contentFrame = (FrameLayout) bindings[9];
        this.contentFrame.setTag(null);
        slidingPanel.setTag(null);
        mainInsetsFrame.setTag(null);
        drawerLayout.setTag(null);
        recyclerView.setTag(null);
        maxWidthLayout.setTag(null);
        panelOverlay.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        // Marks every output dirty so the first executeBindings pass writes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the writers use means a bit set by a concurrent setter
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone is enough, because every mask
                // executeBindings tests contains 0x4000, so all outputs are recomputed and
                // applied.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the setters register the panel as
        // 1, the guest as 2 and the panel view model as 3. Unknown slots or field ids return false
        // and record nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 1 :
                return onChangePanel((SectionStateHolder) object, fieldId);
            case 2 :
                return onChangeGuest((AuthViewModel) object, fieldId);
            case 3 :
                return onChangePanelViewModel((SlidingPanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangePanel(SectionStateHolder Panel, int fieldId) {
        // Panel bits: 0x2 for the whole object, 0x40 inset visibility, 0x80 drawer lock mode,
        // 0x100 guest bar enabled.
        if (fieldId == CodeTable._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == CodeTable.insetVisible) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == CodeTable.drawerLockMode) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == CodeTable.guestBarEnabled) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeGuest(AuthViewModel Guest, int fieldId) {
        // Guest bits: 0x4 for the whole object, 0x200 guest bar visibility.
        if (fieldId == CodeTable._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == CodeTable.guestBarVisible) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangePanelViewModel(SlidingPanelViewModel PanelViewModel, int fieldId) {
        // Panel view model bits: 0x8 whole object, 0x400 panel state, 0x800 slide offset, 0x1000
        // panel height, 0x2000 root view.
        if (fieldId == CodeTable._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == CodeTable.panelState) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == CodeTable.slideOffset) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            else if (fieldId == CodeTable.panelHeight) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            else if (fieldId == CodeTable.rootView) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Dispatches by variable id to the typed setter; any other id returns false without
        // changing state.
        if ( CodeTable.viewModel == variableId) {
            setViewModel((MainViewModel) variableValue);
        }
        else if ( CodeTable.panel == variableId) {
            setPanel((SectionStateHolder) variableValue);
        }
        else if ( CodeTable.adapter == variableId) {
            setAdapter((SectionAdapter) variableValue);
        }
        else if ( CodeTable.guest == variableId) {
            setGuest((AuthViewModel) variableValue);
        }
        else if ( CodeTable.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variableValue);
        }
        else if ( CodeTable.panelViewModel == variableId) {
            setPanelViewModel((SlidingPanelViewModel) variableValue);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Only stores the model: no registration, no dirty bit and no rebind request.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPanel(@Nullable SectionStateHolder Panel) {
        // Registers the new holder as local field 1 before storing it, so its later property
        // changes reach onChangePanel.
        this.updateRegistration(1, Panel);
        this.panel = Panel;
        synchronized(this) {
            // 0x2 is in every mask that reads the panel, so all panel-driven outputs are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.panel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SectionAdapter Adapter) {
        // The adapter is not observed; only bit 0x10 is set, which reaches just the RecyclerView
        // adapter step.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.adapter);
        super.requestRebind();
    }
    @Override
    public void setGuest(@Nullable AuthViewModel Guest) {
        this.updateRegistration(2, Guest);
        this.guest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.guest);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        // Only bit 0x20 is set, limiting the rebind to the layout manager step.
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CodeTable.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setPanelViewModel(@Nullable SlidingPanelViewModel PanelViewModel) {
        // Registered as local field 3; bit 0x8 is in every mask of the panel section, so height,
        // root view, listener, state and drag view are all reapplied.
        this.updateRegistration(3, PanelViewModel);
        this.panelViewModel = PanelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.panelViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of objects even if
        // a setter runs meanwhile.
        SectionStateHolder Panel = this.panel;
        SectionAdapter Adapter = this.adapter;
        AuthViewModel Guest = this.guest;
        RecyclerView.LayoutManager LayoutManager = this.layoutManager;
        SlidingPanelViewModel PanelViewModel = this.panelViewModel;
        int insetsVisibility;
        int panelInsetForeground;
        boolean guestBarEnabled;
        int drawerLockMode;
        boolean insetVisible;
        // 0x43c6 joins invalidate 0x4000, guest bits 0x200 and 0x4, and panel bits 0x100, 0x80,
        // 0x40 and 0x2. A value left at a placeholder in an else branch is only left there when
        // its apply step below is skipped too.
        if ((dirtyFlags & 0x43c6L) != 0) {
            if ((dirtyFlags & 0x4042L) != 0) {
                // A null panel counts as inset hidden.
                insetVisible = (Panel) != (null) ? (Panel).isInsetVisible() : false;
                if((dirtyFlags & 0x4042L) != 0) {
                    // Bits from 0x8000 upward exist only in this local copy and record which way a
                    // condition went; of these, 0x20000, 0x200000, 0x4000000 and 0x1000000000 are
                    // tested below.
                    dirtyFlags = insetVisible
                        ? (dirtyFlags | 0x10000L | 0x100000L)
                        : (dirtyFlags | 0x8000L | 0x80000L);
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the foreground colour comes from the
                // normal or the fullscreen inset resource.
                insetsVisibility = insetVisible ? 0 : 8;
                panelInsetForeground = ViewDataBinding.getColorFromResource(insetsFrame,
                        insetVisible ? R.color.calneria_view_main_inset: R.color.calneria_view_main_inset_fullscreen);
            }
            else {
                insetVisible = false;
                insetsVisibility = 0;
                panelInsetForeground = 0;
            }
            if ((dirtyFlags & 0x4346L) != 0) {
                guestBarEnabled = (Panel) != (null) ? (Panel).isGuestBarEnabled() : false;
                // 0x20000 marks the guest bar disabled for the secondary frame step, and 0x4000000
                // marks it enabled so the guest's own visibility is read.
                if((dirtyFlags & 0x4142L) != 0) {
                    dirtyFlags = guestBarEnabled
                        ? (dirtyFlags | 0x40000L)
                        : (dirtyFlags | 0x20000L);
                }
                if((dirtyFlags & 0x4346L) != 0) {
                    dirtyFlags = guestBarEnabled
                        ? (dirtyFlags | 0x4000000L)
                        : (dirtyFlags | 0x2000000L);
                }
            }
            else {
                guestBarEnabled = false;
            }
            // Read only when 0x4082 (invalidate, lock mode or whole panel) is dirty; a null panel
            // gives 0.
            drawerLockMode = ((dirtyFlags & 0x4082L) != 0 && (Panel) != (null)) ? (Panel).getDrawerLockMode() : 0;
        }
        else {
            insetVisible = false;
            insetsVisibility = 0;
            panelInsetForeground = 0;
            guestBarEnabled = false;
            drawerLockMode = 0;
        }
        SlidingUpPanelLayout.PanelState panelState = null;
        int panelHeight;
        View panelView;
        boolean panelCollapsed;
        int dragViewId;
        boolean overlayClickable;
        // 0x7c08 joins invalidate with the panel view model bits 0x2000, 0x1000, 0x800, 0x400 and
        // 0x8, so this section runs only for sliding-panel inputs.
        if ((dirtyFlags & 0x7c08L) != 0) {
            panelHeight = ((dirtyFlags & 0x5008L) != 0 && (PanelViewModel) != (null)) ? (PanelViewModel).getPanelHeight() : 0;
            panelView = ((dirtyFlags & 0x6008L) != 0 && (PanelViewModel) != (null)) ? (PanelViewModel).getRootView() : null;
            if ((dirtyFlags & 0x4408L) != 0) {
                if ((PanelViewModel) != (null)) {
                    panelState = (PanelViewModel).getPanelState();
                }
                // A null model leaves panelState null, which is neither collapsed nor hidden.
                panelCollapsed = (panelState) == (SlidingUpPanelLayout.PanelState.COLLAPSED);
                if((dirtyFlags & 0x4408L) != 0) {
                    dirtyFlags = panelCollapsed
                        ? (dirtyFlags | 0x400000L)
                        : (dirtyFlags | 0x200000L);
                }
            }
            else {
                panelCollapsed = false;
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                // A null model counts as offset 0, and only an offset equal to 0 counts here.
                boolean offsetZero = ((PanelViewModel) != (null) ? (PanelViewModel).getSlideOffset() : 0.0F) == (0.0F);
                if((dirtyFlags & 0x4808L) != 0) {
                    dirtyFlags = offsetZero
                        ? (dirtyFlags | 0x10000000L)
                        : (dirtyFlags | 0x8000000L);
                }
                // The second test reads the state the SlidingUpPanelLayout holds now, before this
                // pass applies the model's state further down. Either condition makes the slide
                // panel the drag handle; otherwise the panel layout is.
                boolean dragOnPanel = (offsetZero) || ((slidingPanel).getPanelState() == (SlidingUpPanelLayout.PanelState.COLLAPSED));
                if((dirtyFlags & 0x4808L) != 0) {
                    dirtyFlags = dragOnPanel
                        ? (dirtyFlags | 0x40000000L | 0x4000000000L)
                        : (dirtyFlags | 0x20000000L | 0x2000000000L);
                }
                dragViewId = dragOnPanel ? R.id.calneria_view_main_slide_panel : R.id.calneria_view_main_slide_panel_layout;
                // Example: offset 0.5 with the layout EXPANDED gives dragOnPanel false and
                // panelClosed false, so the layout id becomes the drag view and the overlay is
                // clickable; offset 0 leaves the overlay unclickable.
                boolean panelClosed = (dragOnPanel) || ((slidingPanel).getPanelState() == (SlidingUpPanelLayout.PanelState.HIDDEN));
                if((dirtyFlags & 0x4808L) != 0) {
                    dirtyFlags = panelClosed
                        ? (dirtyFlags | 0x1000000L)
                        : (dirtyFlags | 0x800000L);
                }
                overlayClickable = !panelClosed;
            }
            else {
                overlayClickable = false;
                dragViewId = 0;
            }
        }
        else {
            panelView = null;
            panelState = null;
            overlayClickable = false;
            dragViewId = 0;
            panelHeight = 0;
            panelCollapsed = false;
        }
        // 0x200000 is set only when the state is not collapsed, so this is true just for a HIDDEN
        // state read in this pass.
        boolean panelHidden = (dirtyFlags & 0x200000L) != 0 && (panelState) == (SlidingUpPanelLayout.PanelState.HIDDEN);
        boolean secondaryHidden;
        // Runs when the guest bar is disabled; insetVisible is read again because the earlier
        // block leaves it false when only the guest bar enabled bit is dirty.
        if ((dirtyFlags & 0x20000L) != 0) {
            if ((Panel) != (null)) {
                insetVisible = (Panel).isInsetVisible();
            }
            if((dirtyFlags & 0x4042L) != 0) {
                dirtyFlags = insetVisible
                    ? (dirtyFlags | 0x10000L | 0x100000L)
                    : (dirtyFlags | 0x8000L | 0x80000L);
            }
            secondaryHidden = !insetVisible;
        }
        else {
            secondaryHidden = false;
        }
        // Read only when the guest bar is enabled and a guest is set; otherwise false.
        boolean guestBarShown = ((dirtyFlags & 0x4000000L) != 0 && (Guest) != (null)) ? (Guest).isGuestBarVisible() : false;
        int secondaryVisibility;
        if ((dirtyFlags & 0x4142L) != 0) {
            // The secondary frame shows only when the guest bar is disabled and the inset is
            // visible; an enabled guest bar hides it whatever the inset.
            if (guestBarEnabled) {
                secondaryHidden = true;
            }
            if((dirtyFlags & 0x4142L) != 0) {
                dirtyFlags = secondaryHidden
                    ? (dirtyFlags | 0x400000000L)
                    : (dirtyFlags | 0x200000000L);
            }
            secondaryVisibility = secondaryHidden ? 8 : 0;
        }
        else {
            secondaryVisibility = 0;
        }
        // The scroll view goes back to the top when the model's state is COLLAPSED or HIDDEN; a
        // null model gives false.
        boolean resetScroll = (dirtyFlags & 0x4408L) != 0 ? (panelCollapsed ? true : panelHidden) : false;
        if ((dirtyFlags & 0x4346L) != 0) {
            if (!guestBarEnabled) {
                guestBarShown = false;
            }
            if((dirtyFlags & 0x4346L) != 0) {
                dirtyFlags = guestBarShown
                    ? (dirtyFlags | 0x1000000000L)
                    : (dirtyFlags | 0x800000000L);
            }
        }
        else {
            guestBarShown = false;
        }
        // Same re-read of insetVisible, needed when only guest bits are dirty and the inset flag
        // was left false above.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if ((Panel) != (null)) {
                insetVisible = (Panel).isInsetVisible();
            }
            if((dirtyFlags & 0x4042L) != 0) {
                dirtyFlags = insetVisible
                    ? (dirtyFlags | 0x10000L | 0x100000L)
                    : (dirtyFlags | 0x8000L | 0x80000L);
            }
        }
        int guestBarVisibility;
        // The guest bar ends up visible only when the panel enables it, the guest reports it
        // visible and the inset is visible; enabled and visible with the inset hidden gives 8,
        // GONE.
        if ((dirtyFlags & 0x4346L) != 0) {
            if (!guestBarShown) {
                insetVisible = false;
            }
            if((dirtyFlags & 0x4346L) != 0) {
                dirtyFlags = insetVisible
                    ? (dirtyFlags | 0x100000000L)
                    : (dirtyFlags | 0x80000000L);
            }
            guestBarVisibility = insetVisible ? 0 : 8;
        }
        else {
            guestBarVisibility = 0;
        }
        // Apply the computed values to the views whose inputs changed
        if((dirtyFlags & 0x4004L) != 0) {
            // Hands the guest object itself to the bar when it is replaced or on a full
            // invalidate.
            guestBar.setGuestBar(Guest);
        }
        if((dirtyFlags & 0x4346L) != 0) {
            guestBar.setVisibility(guestBarVisibility);
        }
        if((dirtyFlags & 0x4042L) != 0) {
            insetsFrame.setInsetForeground(Converters.convertColorToDrawable(panelInsetForeground));
            mainInsetsFrame.setVisibility(insetsVisibility);
        }
        // These calls read no variable, so they run only on a full invalidate: mainInsetsFrame
        // becomes the insets frame's callback, and the font and maximum width come from resources.
        if((dirtyFlags & 0x4000L) != 0) {
            insetsFrame.setOnInsetsCallback(mainInsetsFrame);
            ViewBindings.setFontFamily(this.noConnectionText, this.noConnectionText.getResources().getString(R.string.calneria_no_connection_font));
            maxWidthLayout.setMaximumWidth(maxWidthLayout.getResources().getDimension(R.dimen.calneria_view_max_width));
        }
        if((dirtyFlags & 0x4142L) != 0) {
            secondaryInsetsFrame.setVisibility(secondaryVisibility);
        }
        if((dirtyFlags & 0x5008L) != 0) {
            // The same height pads the bottom of the panel frame's children and sets the sliding
            // panel's height.
            panelInsetsFrame.setChildPaddingBottom(panelHeight);
            slidingPanel.setPanelHeight(panelHeight);
        }
        if((dirtyFlags & 0x6008L) != 0) {
            // The model's root view is placed into the content frame; a null model passes null.
            ViewBindings.setChildView(contentFrame, panelView);
        }
        if((dirtyFlags & 0x4008L) != 0) {
            ViewBindings.setPanelSlideListener(slidingPanel, PanelViewModel);
        }
        if((dirtyFlags & 0x4408L) != 0) {
            // The model's state is applied only after dragOnPanel was computed from the layout's
            // previous state.
            ViewBindings.setPanelState(slidingPanel, panelState);
            ViewBindings.scrollToTop(scrollView, resetScroll);
        }
        if((dirtyFlags & 0x4808L) != 0) {
            slidingPanel.setDragView(dragViewId);
            panelOverlay.setClickable(overlayClickable);
        }
        if((dirtyFlags & 0x4082L) != 0) {
            drawerLayout.setDrawerLockMode(drawerLockMode);
        }
        // Adapter and layout manager go straight to the RecyclerView, null included.
        if((dirtyFlags & 0x4010L) != 0) {
            recyclerView.setAdapter(Adapter);
        }
        if((dirtyFlags & 0x4020L) != 0) {
            recyclerView.setLayoutManager(LayoutManager);
        }
    }
}
