/*
 * Holds, as final fields, the views of the main layout that carry ids, along with the six bindable
 * variables. A concrete binding subclass sets those variables through the abstract setters, and
 * the getters here read them back. The constructor receives each view already found in the
 * inflated hierarchy and hands the binding component, root and count of observed local fields to
 * ViewDataBinding. The view fields never change after that. The variables stay null until the
 * subclass assigns them, normally through the matching setter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.calneria.views.viewmodels.MainViewModel;
import com.calneria.views.views.GuestBarView;
import com.calneria.views.views.MaximumLinearLayout;
import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract binding of the calneria_view_main layout: its views with ids and its variables; MainSlidingPanelBinding fills them.
 */
public abstract class MainBinding extends ViewDataBinding {
    /**
     * Like every view field here, this is assigned once in the constructor from the argument of
     * the same name and is marked non-null for callers.
     */
    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final GuestBarView guestBar;

    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    /**
     * One of two fields of type ScrimInsetsFrameLayout. Only the position of its constructor
     * argument tells it apart from panelOverlay.
     */
    @NonNull
    public final ScrimInsetsFrameLayout mainInsetsFrame;

    @NonNull
    public final FrameLayout calneriaViewMainContainer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaximumLinearLayout maxWidthLayout;

    @NonNull
    public final ScrimInsetsFrameLayout panelOverlay;

    @NonNull
    public final ScrollView scrollView;

    @Bindable
    protected SectionAdapter adapter;

    @Bindable
    protected AuthViewModel guest;

    @Bindable
    protected RecyclerView.LayoutManager layoutManager;

    @Bindable
    protected SectionStateHolder panel;

    @Bindable
    protected SlidingPanelViewModel panelViewModel;

    @Bindable
    protected MainViewModel viewModel;

    /**
     * Arguments are taken in a fixed order and stored field by field. Because mainInsetsFrame and
     * panelOverlay share a type, swapping them at a call site would still compile but bind the
     * wrong view.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, Toolbar actionbar, GuestBarView guestBar, SlidingUpPanelLayout slidingPanel, ScrimInsetsFrameLayout mainInsetsFrame, FrameLayout calneriaViewMainContainer, DrawerLayout drawerLayout, RecyclerView recyclerView, MaximumLinearLayout maxWidthLayout, ScrimInsetsFrameLayout panelOverlay, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.guestBar = guestBar;
        this.slidingPanel = slidingPanel;
        this.mainInsetsFrame = mainInsetsFrame;
        this.calneriaViewMainContainer = calneriaViewMainContainer;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.maxWidthLayout = maxWidthLayout;
        this.panelOverlay = panelOverlay;
        this.scrollView = scrollView;
    }

    /**
     * Each setter is left to the concrete binding, which stores the value in the matching
     * protected field for the getter to return. Every setter accepts null.
     */
    public abstract void setViewModel(@Nullable MainViewModel value);

    public abstract void setPanel(@Nullable SectionStateHolder value);

    public abstract void setAdapter(@Nullable SectionAdapter value);

    public abstract void setGuest(@Nullable AuthViewModel value);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager value);

    public abstract void setPanelViewModel(@Nullable SlidingPanelViewModel value);

    /**
     * Getters do no work beyond returning the stored variable, so they yield null before the
     * matching value has been set.
     */
    @Nullable
    public SectionAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public AuthViewModel getGuest() {
        return guest;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Nullable
    public SectionStateHolder getPanel() {
        return panel;
    }

    @Nullable
    public SlidingPanelViewModel getPanelViewModel() {
        return panelViewModel;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

}
