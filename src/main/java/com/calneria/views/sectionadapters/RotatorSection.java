/*
 * Shows a single carousel row, whose CarouselViewModel either wraps a given Rotator or is passed
 * in directly. RotatorFactory inflates and binds that row. The section routes unhandled binds,
 * focus events and holder creation to the factory. When the section is registered as a lifecycle
 * observer, pause and resume switch the carousel's auto-play off and on.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import unnamed.CarouselViewModel;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.CollectionSection.SectionBase;
import unnamed.CollectionSection.SectionViewHolder;
import unnamed.CollectionSection.ViewTypeId;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.R;
import unnamed.Rotator;

public class RotatorSection extends BaseSection<CarouselViewModel> {

    public RotatorFactory factory;

    public RotatorSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull Rotator rotator) {
        // The view model gets the application context, so it cannot keep the passed context alive.
        super(context, lifecycle, new CarouselViewModel(context.getApplicationContext(), rotator));
        factory = new RotatorFactory(lifecycle);
        // Called after the factory is set, so anything the insert triggers can use it.
        insertItem(0);
    }

    public RotatorSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull CarouselViewModel viewModel) {
        super(context, lifecycle, viewModel);
        factory = new RotatorFactory(lifecycle);
        insertItem(0);
    }

    public static class RotatorFactory extends SectionBase<CarouselViewModel, BindingViewHolder> {
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public RotatorFactory(@NonNull Lifecycle lifecycle) {
            super(lifecycle);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public long getItemId2(@Nullable CarouselViewModel viewModel) {
            // Casting to long before shifting keeps the full 40-bit shift. For example, type id 2
            // and view model id 9 give 2 × 2^40 + 9 = 2199023255561.
            return ((long) VIEW_TYPE.getTypeId() << 40) + (viewModel != null ? viewModel.getId() : 0);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.calneria_list_item_rotator, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable CarouselViewModel item, int position, int type, @NonNull Bundle state) {
            super.onBindViewHolder(section, holder, item, position, type, state);
            // Binds the carousel view model and the section view model, then flushes them so a
            // recycled row is current before it is drawn.
            holder.getBinding().setVariable(CodeTable.carouselViewModel, item);
            holder.getBinding().setVariable(CodeTable.viewModel, section.getViewModel());
            holder.getBinding().executePendingBindings();
        }

        @Override
        public void onViewAttached(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable CarouselViewModel item, int position, @NonNull Bundle state) {
            super.onViewAttached(section, holder, item, position, state);
            SparseArray<Parcelable> viewState = new SparseArray<>();
            holder.itemView.saveHierarchyState(viewState);
        }

        @Override
        public void onViewDetached(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable CarouselViewModel item, int position, @NonNull Bundle state) {
            super.onViewDetached(section, holder, item, position, state);
        }
    }

    @Override
    public boolean onPerformActionAt(@NonNull SectionViewHolder holder, int position, int type, @NonNull Bundle state) {
        if (!super.onPerformActionAt(holder, position, type, state)) {
            // The holder is cast to BindingViewHolder, so a holder of any other class throws
            // ClassCastException. State is passed through as is, with no per-model bundle.
            factory.onBindViewHolder(this, (BindingViewHolder) holder, getViewModel(), position, type, state);
        }

        return true;
    }

    @Override
    public boolean equals(Object svc) {
        if (svc instanceof RotatorSection) {
            // Two rotator sections are equal when both view models are null or when the two view
            // models are equal. If only one is null, the base equals decides.
            CarouselViewModel cvm = getViewModel();
            CarouselViewModel rvm = ((RotatorSection) svc).getViewModel();
            if (cvm == null && rvm == null) {
                return true;
            }

            if (cvm != null && rvm != null) {
                return cvm.equals(rvm);
            }
        }

        return super.equals(svc);
    }

    @Override
    public long getItemId(int position) {
        final int viewType = getItemViewType(position);
        long id = super.getItemId(position);
        // Without a base id, the view type itself serves as the id. Otherwise the type fills the
        // high 32 bits, so type 4 and id 1 give 4 × 2^32 + 1 = 17179869185.
        if (id == RecyclerView.NO_ID) {
            return viewType;
        }

        return ((long) viewType << 32) + id;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // RecyclerView.INVALID_TYPE from the base is replaced by the factory's view type id.
        return viewType == RecyclerView.INVALID_TYPE ? factory.getViewType().getTypeId() : viewType;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Requires a non-null view model.
        return "RotatorSection:" + getViewModel().getId();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Stops auto-play while the lifecycle is paused. A null view model is skipped.
        CarouselViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setAutoPlay(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Restarts auto-play on resume, again skipping a null view model.
        CarouselViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setAutoPlay(true);
        }
    }

    @Override
    public boolean onItemFocus(boolean focused, @NonNull RecyclerView.ViewHolder selected, int itemPos, @NonNull View itemView) {
        // The factory sees the focus change only when the base does not handle it. The event is
        // always reported as consumed.
        if (!super.onItemFocus(focused, selected, itemPos, itemView)) {
            factory.canHandleTouch(focused, selected, itemView);
        }
        return true;
    }

    @Override
    public void setObserver(@Nullable PageCallback<Object> callback) {
        // Answers a non-null callback immediately through onError with null, 0 and null, and
        // ignores a null one.
        if (callback != null) {
            callback.onError(null, 0, null);
        }
    }

    @Nullable
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SectionViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Falls back to the factory only when the base returns no holder and the requested type
        // matches the factory's type. Any other case returns the base result, which may be null.
        if (holder == null && factory.getViewType().getTypeId() == viewType) {
            return factory.onCreateViewHolder(parent);
        }

        return holder;
    }
}
