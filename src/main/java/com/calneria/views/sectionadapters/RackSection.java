/*
 * Puts one rack row into a list and hands most row hooks to a pluggable factory. When the base
 * class leaves an action, bind, attach or detach event unhandled, RackSection finds a state Bundle
 * stored per rack URL inside the caller's state and passes it to the factory. That way row state
 * for a given rack persists across calls. Ids, view types, padding, positions, focus and holder
 * creation likewise fall back to the factory. RackFactory is the default and inflates a fixed
 * layout.
 */
package com.calneria.views.sectionadapters;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import unnamed.BindingViewHolder2;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.CollectionSection.SectionBase;
import unnamed.CollectionSection.SectionViewHolder;
import unnamed.CollectionSection.ViewTypeId;
import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.R;
import unnamed.Rack;
import unnamed.RackViewModel;

public class RackSection<ViewModel extends RackViewModel, RackModel extends Rack> extends BaseSection<RackViewModel> {
    /**
     * Delegate for every row hook that the base class does not handle.
     */
    @NonNull
    public SectionBase factory;

    @Nullable
    public RackModel model;

    public RackSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull ViewModel viewModel, @Nullable RackModel rack, @NonNull SectionBase factory) {
        super(context, lifecycle, viewModel);
        this.factory = factory;
        this.model = rack;
        // Runs after factory and model are assigned, so anything the insert triggers finds both
        // set.
        insertItem(0);
    }

    public RackSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull RackModel rack) {
        super(context, lifecycle, new RackViewModel(rack));
        factory = new RackFactory(lifecycle);
        this.model = rack;
        insertItem(0);
    }

    public static class RackFactory extends SectionBase<RackViewModel, BindingViewHolder2> {
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public RackFactory(@NonNull Lifecycle lifecycle) {
            super(lifecycle);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public long getItemId2(@Nullable RackViewModel viewModel) {
            // The cast to long comes before the shift, because an int shifted by 40 moves only 8
            // bits. For example, type id 3 and view model id 5 give 3 × 2^40 + 5 = 3298534883333.
            return ((long) VIEW_TYPE.getTypeId() << 40) + (viewModel != null ? viewModel.getId() : 0);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.calneria_list_item_rack, parent, false);
            return new BindingViewHolder2(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder2 holder, @Nullable RackViewModel item, int position, int type, @NonNull Bundle state) {
            super.onBindViewHolder(section, holder, item, position, type, state);
            holder.getBinding().setVariable(CodeTable.rackViewModel, item);
            holder.getBinding().setVariable(CodeTable.viewModel, section.getViewModel());
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public boolean onPerformAction(@NonNull SectionViewHolder holder, int position, @NonNull Bundle state) {
        // An unhandled action reaches the factory's onViewDetached along with the per-rack bundle.
        // The key is the prefix plus the URL, for example RackSection:model:abc for URL abc.
        // Sections with the same URL therefore share one bundle, which is created and stored on
        // first use. Returns false in every case.
        if (!super.onPerformAction(holder, position, state)) {
            Bundle stateBundle;
            if (model != null) {
                stateBundle = state.getBundle("RackSection:model:" + model.getUrl());
                if (stateBundle == null) {
                    stateBundle = new Bundle();
                    state.putBundle("RackSection:model:" + model.getUrl(), stateBundle);
                }
            } else {
                stateBundle = new Bundle();
            }
            factory.onViewDetached(this, holder, getViewModel(), position, stateBundle);
        }
        return false;
    }

    @Override
    public boolean onPerformActionAt(@NonNull SectionViewHolder holder, int position, int type, @NonNull Bundle state) {
        // Uses the same bundle lookup, but routes to the factory's onBindViewHolder, and always
        // returns true.
        if (!super.onPerformActionAt(holder, position, type, state)) {
            Bundle stateBundle;
            if (model != null) {
                stateBundle = state.getBundle("RackSection:model:" + model.getUrl());
                if (stateBundle == null) {
                    stateBundle = new Bundle();
                    state.putBundle("RackSection:model:" + model.getUrl(), stateBundle);
                }
            } else {
                stateBundle = new Bundle();
            }
            factory.onBindViewHolder(this, holder, getViewModel(), position, type, stateBundle);
        }
        return true;
    }

    @Override
    public boolean getPadding(int position, Rect outRect, int spanSize, int column, int spanCount, int itemCount) {
        // Short-circuits: the factory's canMove is asked only when the base returns false.
        return super.getPadding(position, outRect, spanSize, column, spanCount, itemCount) || factory.canMove(this, outRect, spanSize, column, spanCount, itemCount);
    }

    @Override
    public int getPositionFor(int local, int count) {
        int position = super.getPositionFor(local, count);
        // A base result of zero or less is replaced by the factory's resolveCount(count).
        if (position <= 0) {
            return factory.resolveCount(count);
        }

        return position;
    }

    @Override
    public boolean onPerformSecondaryAction(@NonNull SectionViewHolder holder, int position, @NonNull Bundle state) {
        // Uses the same bundle lookup, routed to onViewAttached, and returns false.
        if (!super.onPerformSecondaryAction(holder, position, state)) {
            Bundle stateBundle;
            if (model != null) {
                stateBundle = state.getBundle("RackSection:model:" + model.getUrl());
                if (stateBundle == null) {
                    stateBundle = new Bundle();
                    state.putBundle("RackSection:model:" + model.getUrl(), stateBundle);
                }
            } else {
                stateBundle = new Bundle();
            }
            factory.onViewAttached(this, holder, getViewModel(), position, stateBundle);
        }
        return false;
    }

    @Override
    public void invoke() {
        super.invoke();
        factory.reset();
    }

    @Override
    public boolean equals(Object svc) {
        if (svc instanceof RackSection) {
            return true;
        }

        return super.equals(svc);
    }

    @Override
    public long getItemId(int position) {
        final int viewType = getItemViewType(position);
        // Without a base id, the factory builds one from the view model. Otherwise the view type
        // fills the high 32 bits, so view type 3 and base id 7 give 3 × 2^32 + 7 = 12884901895.
        long id = super.getItemId(position);
        if (id == RecyclerView.NO_ID) {
            return factory.getItemId2(getViewModel());
        }

        return ((long) viewType << 32) + id;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // RecyclerView.INVALID_TYPE from the base becomes the factory's view type id.
        return viewType == RecyclerView.INVALID_TYPE ? factory.getViewType().getTypeId() : viewType;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "RackSection:" + (model != null ? model.getUrl() : 0);
    }

    @Override
    public boolean onItemFocus(boolean focussed, @NonNull RecyclerView.ViewHolder holder, int localPosition, @NonNull View view) {
        // The factory hears about focus only when the base ignores it, and the event is always
        // reported as consumed.
        if (!super.onItemFocus(focussed, holder, localPosition, view)) {
            factory.canHandleTouch(focussed, holder, view);
        }
        return true;
    }

    @Override
    public void setObserver(@Nullable PageCallback<Object> callback) {
        // A non-null callback is answered at once through onError with null, 0 and null. A null
        // callback is ignored.
        if (callback != null) {
            callback.onError(null, 0, null);
        }
    }

    @Nullable
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SectionViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The factory inflates the holder only when the base creates nothing and the requested
        // type is the factory's own. Otherwise the base result, possibly null, is returned.
        if(holder == null && factory.getViewType().getTypeId() == viewType){
            return factory.onCreateViewHolder(parent);
        }
        return holder;
    }
}
