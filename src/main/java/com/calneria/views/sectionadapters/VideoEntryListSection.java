/*
 * Shows a plain List of MediaEntry items as a section through BaseListSection, turning each entry
 * into a VideoEntryViewModel. When an app config is available, its coming-soon day limit goes into
 * each view model. ListEntryAdapter is the default row adapter: it inflates the AppGraph
 * video-entry layout and binds each row's view model as videoEntry and the section's view model as
 * sectionViewModel. The title is built from the view model id.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import unnamed.AppConfig;
import unnamed.AppConfProvider;
import unnamed.AppGraph;
import unnamed.CodeTable;
import unnamed.BaseViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.CollectionSection;
import unnamed.MediaEntry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SectionListener;
import unnamed.VideoEntryListViewModel;
import unnamed.VideoEntryViewModel;

public class VideoEntryListSection extends BaseListSection<VideoEntryListViewModel, MediaEntry> {
	public VideoEntryListSection(@NonNull Context context, @NonNull SectionListener listener, @NonNull VideoEntryListViewModel viewModel,
								 @NonNull CollectionSection.SectionBase<? extends BaseViewModel, CollectionSection.BindingViewHolder> adapter) {
		// Items always come from the view model's getItems(), so the section and its view model
		// share one list.
		super(context, listener, viewModel, viewModel.getItems(), adapter);
	}

	public VideoEntryListSection(
		@NonNull Context context,
		@NonNull SectionListener listener,
		@NonNull VideoEntryListViewModel viewModel) {
		super(context, listener, viewModel, viewModel.getItems(),
			new VideoEntryListSection.ListEntryAdapter(listener));
	}

	public VideoEntryListSection(@NonNull Context context, @NonNull SectionListener listener, @NonNull List<MediaEntry> entries) {
		// The raw list both builds the new view model and is passed as the items.
		super(context, listener, new VideoEntryListViewModel(entries), entries, new VideoEntryListSection.ListEntryAdapter(listener));
	}

	@NonNull
	@Override
	public BaseViewModel createItemViewModel(@NonNull MediaEntry entry) {
		AppConfig conf = AppConfProvider.getAppConf();
		// With no config loaded, the view model is built without the day limit and uses whatever
		// its one-argument constructor sets.
		if (conf != null) {
			return new VideoEntryViewModel(entry, conf.getAvodComingSoonMaxDays());
		}
		return new VideoEntryViewModel(entry);
	}

	@NonNull
	@Override
	public String getTitle() {
		// A view model with id 5 gives "VideoEntryListSection:5".
		return "VideoEntryListSection:" + getViewModel().getId();
	}

	/**
	 * Single-column list row. Unlike the shelf adapters, it takes only the listener and no span
	 * count.
	 */
	public static class ListEntryAdapter extends CollectionSection.SectionBase<VideoEntryViewModel, BindingViewHolder> {
		public static final CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public ListEntryAdapter(@NonNull SectionListener listener) {
			super(listener);
		}


		@NonNull
		@Override
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable VideoEntryViewModel viewModel) {
			// The stable id is the entry's video id, and 0 for a null view model.
			return viewModel != null ? viewModel.getVideoEntryId() : 0;
		}

		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
			// Shares the AppGraph video-entry layout with the shelf rows but keeps its own
			// ViewTypeId.
			ViewDataBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(viewGroup.getContext()), AppGraph.getInstance().getVideoEntryLayout(), viewGroup, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection collectionSection, @NonNull BindingViewHolder holder,
									 @Nullable VideoEntryViewModel viewModel, int position, int action, @NonNull Bundle placeholderData) {
			// The base binding runs first. The two variables are then set and executed at once so
			// the row is current before layout.
			super.onBindViewHolder(collectionSection, holder, viewModel, position, action, placeholderData);
			holder.getBinding().setVariable(CodeTable.videoEntry, viewModel);
			holder.getBinding().setVariable(CodeTable.sectionViewModel, collectionSection.getViewModel());
			holder.getBinding().executePendingBindings();
		}
	}
}
