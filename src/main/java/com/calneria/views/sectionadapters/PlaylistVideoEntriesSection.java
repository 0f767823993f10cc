/*
 * Lists the entries of a playlist as a collection section. A PlaylistVideoEntriesViewModel holds
 * the PlaylistVideoEntries collection, and createViewModel gives each PlaylistVideoEntry its own
 * PlaylistVideoEntryViewModel. PlaylistEntryFactory inflates a fixed layout and binds both the row
 * and the section view models into each row. Callers can pass an existing view model or a bare
 * collection, and can supply their own row factory.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.CollectionSection.SectionBase;
import unnamed.CollectionSection.SectionViewHolder;
import unnamed.CollectionSection.ViewTypeId;
import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PlaylistVideoEntries;
import unnamed.PlaylistVideoEntry;
import unnamed.PlaylistVideoEntryViewModel;
import unnamed.PlaylistVideoEntriesViewModel;
import unnamed.R;

public class PlaylistVideoEntriesSection extends BaseCollectionSection<PlaylistVideoEntries, PlaylistVideoEntry, PlaylistVideoEntriesViewModel> {
    public PlaylistVideoEntriesSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull PlaylistVideoEntriesViewModel model) {
        // The collection is read from the view model, so both describe the same entries, and the
        // default row factory is used.
        super(context, lifecycle, model, model.getCollection(), new PlaylistEntryFactory(lifecycle));
    }

    /**
     * Lets the caller supply another row factory. The generic bound requires it to produce
     * SectionViewHolder instances.
     */
    public PlaylistVideoEntriesSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull PlaylistVideoEntriesViewModel model, @NonNull SectionBase<? extends BaseViewModel, SectionViewHolder> factory) {
        super(context, lifecycle, model, model.getCollection(), factory);
    }

    public PlaylistVideoEntriesSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull PlaylistVideoEntries collection) {
        // Wraps the bare collection in a new view model before handing both to the base class.
        super(context, lifecycle, new PlaylistVideoEntriesViewModel(collection), collection, new PlaylistEntryFactory(lifecycle));
    }

    @NonNull
    @Override
    public BaseViewModel createViewModel(@NonNull PlaylistVideoEntry item) {
        return new PlaylistVideoEntryViewModel(item);
    }

    @NonNull
    @Override
    public Class<PlaylistVideoEntries> getCollectionClass() {
        return PlaylistVideoEntries.class;
    }

    public static class PlaylistEntryFactory extends SectionBase<PlaylistVideoEntryViewModel, BindingViewHolder> {
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public PlaylistEntryFactory(@NonNull Lifecycle lifecycle) {
            // Calls the base constructor without a span count, unlike the offline list factories.
            super(lifecycle);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public long getItemId2(@Nullable PlaylistVideoEntryViewModel viewModel) {
            // The id comes from the underlying entry rather than from the view model, so a rebuilt
            // view model for the same entry keeps its id. A null view model gives 0.
            return viewModel != null ? viewModel.getEntry().getId() : 0;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The layout is a fixed resource. attachToParent is false because the RecyclerView
            // adds the row.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.calneria_list_item_playlist_video_entry, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable PlaylistVideoEntryViewModel item, int position, int type, @NonNull Bundle state) {
            super.onBindViewHolder(section, holder, item, position, type, state);
            // Binds the row view model under playlistEntryViewModel and the section view model
            // under viewModel. It then flushes the bindings so a recycled row shows its new data
            // before drawing.
            holder.getBinding().setVariable(CodeTable.playlistEntryViewModel, item);
            holder.getBinding().setVariable(CodeTable.viewModel, section.getViewModel());
            holder.getBinding().executePendingBindings();
        }
    }
}
