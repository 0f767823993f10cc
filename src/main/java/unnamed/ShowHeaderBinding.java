/*
 * Binds the show header row. mapBindings fills ten slots from the layout using the id table, slots
 * 1 to 9 go to the parent's views, and the constructor looks up nine more views by id. Only
 * showPresenter drives the display: it is observed as local field 0, and any change to it sets bit
 * 1 of dirtyFlags so the next executeBindings pass rewrites every text, the progress bar and all
 * click listeners.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import com.calneria.views.views.FixedRatioImageView;
import com.calneria.views.views.MaximumLinearLayout;
import com.google.ui.widget.ScrimInsetsFrameLayout;

/**
 * Binding of the calneria_list_item_show_header layout (layout folder) for ListItemShowHeaderBinding. It maps the views the base names by id and keeps
 * the variables that callers set, and shows the presenter's name, synopsis, rating label, genres, languages and watch
 * progress; its buttons call the presenter's queue, follow, mark-watched and rating actions.
 */
public class ShowHeaderBinding extends ListItemShowHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array mapBindings returns. The private constructor reads slots
     * 1 to 9 in this order and casts each one to the type the parent expects, so an id and its
     * cast must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.insetsFrame, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.actionsLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.detailsLayout, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
    }

    /** Bit 1: the presenter or one of its values changed; bit 2: everything. */
    private long dirtyFlags = -1;
    /**
     * These views are found by id after the parent is built, not through the slot table.
     * executeBindings uses each one without a null check, so every id must exist in each layout
     * this class binds.
     */
    private final TextView synopsis;
    private final TextView rating;
    private final TextView genres;
    private final TextView languages;
    private final ProgressBar progress;
    private final View queueButton;
    private final TextView followButton;
    private final View watchedButton;
    private final View rateButton;

    public ShowHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShowHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FixedRatioImageView) bindings[1], (FrameLayout) bindings[2], (View) bindings[3], (ScrimInsetsFrameLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (MaximumLinearLayout) bindings[9]);
        setRootTag(root);
        synopsis = root.findViewById(R.id.show_header_synopsis);
        rating = root.findViewById(R.id.show_header_rating);
        genres = root.findViewById(R.id.show_header_genres);
        languages = root.findViewById(R.id.show_header_languages);
        progress = root.findViewById(R.id.show_header_progress);
        queueButton = root.findViewById(R.id.show_header_queue);
        followButton = root.findViewById(R.id.show_header_follow);
        watchedButton = root.findViewById(R.id.show_header_watched);
        rateButton = root.findViewById(R.id.show_header_rate);
    }

    /**
     * showHeader and showItem are stored without setting a dirty bit, and executeBindings reads
     * neither of them.
     */
    @Override
    public void setShowHeader(@Nullable HeaderModel showHeader) {
        this.showHeader = showHeader;
        requestRebind();
    }

    @Override
    public void setShowItem(@Nullable ShelfHeaderItemModel showItem) {
        this.showItem = showItem;
        requestRebind();
    }

    @Override
    public void setShowPresenter(@Nullable ShowViewModel showPresenter) {
        // Registers the presenter as local field 0 so its change notifications reach
        // onFieldChange; passing null drops the old registration.
        updateRegistration(0, showPresenter);
        this.showPresenter = showPresenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.showHeader == variableId) {
            setShowHeader((HeaderModel) variable);
            return true;
        }
        if (CodeTable.showItem == variableId) {
            setShowItem((ShelfHeaderItemModel) variable);
            return true;
        }
        if (CodeTable.showPresenter == variableId) {
            setShowPresenter((ShowViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bit with 2. hasPendingBindings only tests for non-zero, so either bit
     * leads to the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Any change from the presenter, whatever its fieldId, sets bit 1 and returns true so a rebind
     * is requested. No other local id is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before reading means a presenter change that lands during this pass sets the
        // flag again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Read once into a local so every view and each click listener below uses the same
        // presenter, even if setShowPresenter runs again later.
        final ShowViewModel presenter = showPresenter;
        TextViewBindingAdapter.setText(title, presenter != null ? presenter.getShowName() : null);
        TextViewBindingAdapter.setText(synopsis, presenter != null ? presenter.getShortDescription() : null);
        TextViewBindingAdapter.setText(rating, presenter != null ? presenter.getRatingLabel() : null);
        TextViewBindingAdapter.setText(genres, presenter != null ? presenter.getCategoriesText() : null);
        TextViewBindingAdapter.setText(languages, presenter != null ? presenter.getLanguagesText() : null);
        // Rounds the float progress to the nearest int: 42.6 becomes 43 and 42.4 becomes 42.
        // Without a presenter the bar shows 0.
        progress.setProgress(presenter != null ? Math.round(presenter.getWatchProgress()) : 0);
        // The follow state is captured at bind time, and the listener below picks unfollow or
        // follow from this snapshot. After a click, both the label and the action stay as they
        // were until a rebind runs.
        final boolean followed = presenter != null && presenter.isFollowed();
        followButton.setText(followed ? R.string.show_header_unfollow : R.string.show_header_follow);
        // With no presenter each listener is cleared to null, so a tap cannot reach a presenter
        // from an earlier bind.
        synopsis.setOnClickListener(presenter == null ? null : v -> presenter.openSynopsis(v.getContext()));
        queueButton.setOnClickListener(presenter == null ? null : v -> presenter.addToQueue(v.getContext()));
        followButton.setOnClickListener(presenter == null ? null : v -> {
            if (followed) {
                presenter.unfollowShow(v.getContext());
            } else {
                presenter.followShow(v.getContext());
            }
        });
        watchedButton.setOnClickListener(presenter == null ? null : v -> presenter.markShowWatched(v.getContext()));
        rateButton.setOnClickListener(presenter == null ? null : v -> presenter.openRating(v.getContext()));
    }
}
