/*
 * Wraps a RecyclerView in a pull-to-refresh layout with a background container, for lists driven
 * by a SectionAdapter. The constructors inflate nothing. The first setSectionAdapter call runs
 * initViews, which builds a default grid layout manager if none was set, inflates the layout and
 * wires in the animator, layout manager, adapter, item spacing and refresh handling. Methods that
 * use binding directly, such as setRefreshing and the background-view methods, therefore need
 * setSectionAdapter to have run first. Instance state is a Bundle that carries the parent
 * FrameLayout state under PARENT_STATE_KEY.
 */
package com.calneria.views.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.views.layoutmanagers.MaximumGridLayoutManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.CalneriaListSwipeRefreshRecyclerViewBinding;
import unnamed.CollectionSection;
import unnamed.DeviceUtils;
import unnamed.R;
import unnamed.SectionAdapter;
import unnamed.SwipeRefreshCallback;
import androidx.databinding.DataBindingUtil;

public class SwipeRefreshRecyclerView extends FrameLayout {
    public static final String PARENT_STATE_KEY = "SwipeRefreshRecyclerView:parent";
    public static final String SECTION_ADAPTER_STATE_KEY = "SwipeRefreshRecyclerView:sectionadapter:";

    public CalneriaListSwipeRefreshRecyclerViewBinding binding;

    @NonNull
    public Bundle state = new Bundle();

    @NonNull
    public RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
    /**
     * Set by setLayoutManager or by initViews. setSpanCount acts on this field, not on the
     * recycler view's own manager.
     */
    public RecyclerView.LayoutManager layoutManager;

    @Nullable
    public SectionAdapter sectionAdapter;
    public Disposable subscription;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Starts as false, and clearSections pushes false again after emptying the adapter.
     */
    public BehaviorSubject<Boolean> refreshingSubject = BehaviorSubject.createDefault(false);

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(canvas, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(canvas, parent, state);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            // Spacing comes from sectionAdapter.focusSearchAt, which receives the position,
            // outRect and the same margin for all four sides. When it returns false, every side
            // falls back to that margin, so a 12px dimension gives outRect (12, 12, 12, 12).
            // sectionAdapter is set at this point because initViews adds the decoration only after
            // setSectionAdapter has stored the adapter.
            int position = parent.getChildAdapterPosition(view);

            int margin = view.getContext().getResources().getDimensionPixelSize(R.dimen.calneria_list_item_shelf_item_margin);

            if (!sectionAdapter.focusSearchAt(position, outRect, margin, margin, margin, margin)) {
                outRect.set(margin, margin, margin, margin);
            }
        }
    };

    public SwipeRefreshRecyclerView(Context context) {
        super(context);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposes only a subscription that exists and is still live, so detaching again does
        // nothing more.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The parcelable must be the Bundle built by onSaveInstanceState, or the cast fails.
        this.state = (Bundle) state;

        Parcelable parent = this.state.getParcelable(PARENT_STATE_KEY);

        super.onRestoreInstanceState(parent);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parent = super.onSaveInstanceState();

        // Writes into the long-lived state bundle, so the saved state also carries any other
        // entries already in it.
        state.putParcelable(PARENT_STATE_KEY, parent);

        return state;
    }

    private void initViews(Context context) {
        // A manager given through setLayoutManager before this runs is kept, and in that case no
        // span lookup is installed.
        if (layoutManager == null) {
            layoutManager = new MaximumGridLayoutManager(context, context.getResources().getInteger(R.integer.calneria_list_item_row_count));
            ((LinearLayoutManager) layoutManager).setReverseLayout(false);

            // Installed as the grid's span-size lookup, built from the grid and the sectionAdapter
            // present at this moment.
            if (layoutManager instanceof GridLayoutManager && sectionAdapter != null) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new SectionAdapter.SpanLookup((GridLayoutManager) layoutManager, sectionAdapter));
            }
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calneria_list_swipe_refresh_recycler_view, this, true);

        if (binding.recyclerView != null) {
            binding.recyclerView.setItemAnimator(itemAnimator);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(sectionAdapter);

            binding.recyclerView.addItemDecoration(itemDecoration);
        }

        if (binding.refreshLayout != null) {
            // Refresh handling in priority order: when offline, the spinner is stopped at once.
            // Otherwise a listener from setOnRefreshListener handles the refresh. Failing that,
            // the adapter loads everything with a SwipeRefreshCallback for this view. With neither
            // a listener nor an adapter, nothing here clears the spinner.
            binding.refreshLayout.setOnRefreshListener(() -> {
                if (!DeviceUtils.isConnected()) {
                    binding.refreshLayout.setRefreshing(false);
                } else if (refreshListener != null) {
                    refreshListener.onRefresh();
                } else if (sectionAdapter != null) {
                    sectionAdapter.loadAll(new SwipeRefreshCallback(this));
                }
            });
        }
    }

    public void clearSections() {
        if (sectionAdapter != null) {
            // The bound is read from nextSectionKey once, before any removal, so removing sections
            // inside the loop does not shorten it. Indexes with no section are skipped, and each
            // section found is removed from the adapter before its invoke is called.
            for (int index = 0, max = sectionAdapter.nextSectionKey(); index < max; index++) {
                CollectionSection section = sectionAdapter.getSection(index);

                if (section != null) {
                    sectionAdapter.removeSection(section);

                    section.invoke();
                }
            }
        }

        refreshingSubject.onNext(false);
    }

    @Nullable
    public View detachBackgroundView() {
        // Only the first child is returned, since removeAllViews also drops any further children.
        // An empty container gives null.
        if (binding.backgroundContainer.getChildCount() > 0) {
            View v = binding.backgroundContainer.getChildAt(0);

            binding.backgroundContainer.removeAllViews();

            return v;
        }

        return null;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        if (binding.recyclerView != null) {
            return binding.recyclerView.getLayoutManager();
        }

        return null;
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Nullable
    public SectionAdapter getSectionAdapter() {
        return sectionAdapter;
    }

    /**
     * Sets the background view from a layout resource
     */
    public void setBackgroundView(@LayoutRes int layoutResId) {
        binding.backgroundContainer.removeAllViews();

        // Inflates straight into the cleared container, so one call leaves only the new layout
        // there.
        LayoutInflater.from(getContext()).inflate(layoutResId, binding.backgroundContainer, true);
    }

    /**
     * Sets the background view
     */
    public void setBackgroundView(@NonNull View v) {
        binding.backgroundContainer.removeAllViews();
        binding.backgroundContainer.addView(v);
    }

    /**
     * Sets the item animator for the recycler view
     */
    public void setItemAnimator(@NonNull RecyclerView.ItemAnimator animator) {
        // Kept in the field so that initViews uses it if the layout is not inflated yet.
        itemAnimator = animator;

        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setItemAnimator(animator);
        }
    }

    /**
     * Sets the layout manager for the recycler view
     */
    public void setLayoutManager(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;

        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Sets the listener to be notified when a refresh is triggered via the swipe gesture.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Only stored here. The refresh handler set in initViews reads it on each swipe, and it
        // takes precedence over sectionAdapter.loadAll.
        refreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    public void setSectionAdapter(@NonNull SectionAdapter sectionAdapter) {
        this.sectionAdapter = sectionAdapter;

        // The first call inflates everything. Later calls only swap the adapter on the recycler
        // view and leave the layout manager and span lookup as they were.
        if (binding == null) {
            initViews(getContext());
        } else if (binding.recyclerView != null) {
            binding.recyclerView.setAdapter(sectionAdapter);
        }
    }

    public void setSpanCount(int spanCount) {
        // A non-grid manager, or none yet, leaves the call without effect.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        }
    }
}
