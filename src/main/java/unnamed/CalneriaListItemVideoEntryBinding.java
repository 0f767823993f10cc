package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_list_item_video_entry layout (layout folder) for VideoEntryItemBinding. It maps the views the base names by id and keeps
 * the variables that callers set; the tile shows the presenter's episode title and show name, over its
 * image area sized from the width the section's view model gives each item.
 */
public class CalneriaListItemVideoEntryBinding extends VideoEntryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    /** Set while the tile has values to show that it has not shown yet. */
    private boolean dirty = true;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView seriesTitleView;

    public CalneriaListItemVideoEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CalneriaListItemVideoEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (FrameLayout) bindings[2]);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        seriesTitleView = (TextView) bindings[4];
        seriesTitleView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShelfHeaderItemModel viewModel) {
        // its width for each item arrives once the list is laid out: each change binds the tile again
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable VideoEntryViewModel presenter) {
        // the presenter's values arrive from its streams: each change binds the tile again
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.sectionViewModel == variableId) {
            setViewModel((ShelfHeaderItemModel) variable);
            return true;
        }
        if (CodeTable.presenter == variableId) {
            setPresenter((VideoEntryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        final VideoEntryViewModel presenter = mPresenter;
        TextViewBindingAdapter.setText(titleView, presenter != null ? presenter.getTitle() : null);
        TextViewBindingAdapter.setText(seriesTitleView, presenter != null ? presenter.getSeriesTitle() : null);
        ViewBindings.setSizeRatio(frameLayout, 0.5625F, mViewModel != null ? mViewModel.getTopMargin() : 0.0F, 0.0F);
    }
}
