/*
 * Shows a PagedResult of VideoEntry items as a section, wrapping each entry in a
 * VideoEntryViewModel and showing a loading placeholder row through LoadingEntryAdapter. The
 * nested SectionBase adapters each own a static ViewTypeId. They inflate a layout in
 * onCreateViewHolder and, on bind, put the row's view model and the section's view model into
 * data-binding variables, then bind at once. A span count at or below zero is replaced by an
 * integer resource. The item adapter is passed in, defaults to ShelfEntryAdapter, or comes with a
 * raw PagedResult that is wrapped in a new VideoEntriesModel.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.AppGraph;
import unnamed.R;
import unnamed.CodeTable;
import androidx.databinding.DataBindingUtil;
import unnamed.BaseViewModel;
import unnamed.CollectionSection;
import unnamed.DetailViewModel;
import unnamed.AbstractLoadingViewBinding;
import unnamed.VideoEntry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagedResult;
import androidx.lifecycle.Lifecycle;
import unnamed.VideoEntriesModel;
import unnamed.VideoEntryViewModel;

public class VideoEntriesSection extends BaseCollectionSection<PagedResult, VideoEntry, VideoEntriesModel> {
	public VideoEntriesSection(@NonNull Context context, @NonNull Lifecycle listener, @NonNull VideoEntriesModel viewModel,
	                           @NonNull CollectionSection.SectionBase adapter) {
		// The collection shown is the model's own getDetails() result. The caller chooses the row
		// adapter.
		super(context, listener, viewModel, viewModel.getDetails(), adapter);
		setLoadingSection(new VideoEntriesSection.LoadingEntryAdapter(context, listener));
	}

	public VideoEntriesSection(@NonNull Context context, @NonNull Lifecycle listener, @NonNull VideoEntriesModel viewModel) {
		// Uses ShelfEntryAdapter rows with the resource span count.
		super(context, listener, viewModel, viewModel.getDetails(), new VideoEntriesSection.ShelfEntryAdapter(context, listener));
		setLoadingSection(new VideoEntriesSection.LoadingEntryAdapter(context, listener));
	}

	public VideoEntriesSection(@NonNull Context context, @NonNull Lifecycle listener, @NonNull PagedResult entries) {
		// The same PagedResult both builds the new VideoEntriesModel and becomes the section's
		// collection.
		super(context, listener, new VideoEntriesModel(entries), entries, new VideoEntriesSection.ShelfEntryAdapter(context, listener));
		setLoadingSection(new VideoEntriesSection.LoadingEntryAdapter(context, listener));
	}

	@NonNull
	@Override
	public Class<PagedResult> getCollectionClass() {
		return PagedResult.class;
	}

	@NonNull
	@Override
	public BaseViewModel createViewModel(@NonNull VideoEntry entry) {
		// Every entry becomes a VideoEntryViewModel; the section's data-binding rows read this
		// type.
		return new VideoEntryViewModel(entry);
	}


	/**
	 * Grid row using the shelf span resource and the AppGraph video-entry layout. It binds the
	 * entry as presenter and the section view model as sectionViewModel.
	 */
	public static class ShelfEntryAdapter extends CollectionSection.SectionBase<VideoEntryViewModel, BindingViewHolder> {
		/**
		 * One instance is shared by all shelf adapters, so every ShelfEntryAdapter reports the
		 * same view type.
		 */
		public static final CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public ShelfEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener) {
			this(context, listener, -1);
		}

		public ShelfEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener, int spanCount) {
			// Passing -1, 0 or any negative value selects the resource value; a positive count
			// such as 3 is used as is.
			super(listener, spanCount <= 0 ? getSpanCount(context) : spanCount);
		}

		public static int getSpanCount(@NonNull Context context) {
			Resources resources = context.getResources();
			return resources.getInteger(R.integer.calneria_list_item_video_entry_shelf_span_count);
		}

		@NonNull
		@Override
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable VideoEntryViewModel viewModel) {
			// The stable id is the entry's video id, and 0 when no view model is bound.
			return viewModel != null ? viewModel.getVideoEntryId() : 0;
		}

		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
			// The layout comes from AppGraph at inflate time, and the view is not attached to the
			// parent; RecyclerView attaches it later.
			ViewDataBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(viewGroup.getContext()), AppGraph.getInstance().getVideoEntryLayout(), viewGroup, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection collectionSection, @NonNull BindingViewHolder holder,
									 @Nullable VideoEntryViewModel viewModel, int position, int action, @NonNull Bundle placeholderData) {
			super.onBindViewHolder(collectionSection, holder, viewModel, position, action, placeholderData);
			holder.getBinding().setVariable(CodeTable.presenter, viewModel);
			holder.getBinding().setVariable(CodeTable.sectionViewModel, collectionSection.getViewModel());
			// Executing at once makes the view show the new values before the holder is measured,
			// not on the next frame.
			holder.getBinding().executePendingBindings();
		}
	}


	/**
	 * Uses the same span resource, layout and bindings as ShelfEntryAdapter; only its own
	 * ViewTypeId differs, which keeps its holders in a separate pool.
	 */
	public static class CompactShelfEntryAdapter extends CollectionSection.SectionBase<VideoEntryViewModel, BindingViewHolder> {
		public static final CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public CompactShelfEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener) {
			this(context, listener, -1);
		}

		public CompactShelfEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener, int spanCount) {
			super(listener, spanCount <= 0 ? getSpanCount(context) : spanCount);
		}

		public static int getSpanCount(@NonNull Context context) {
			Resources resources = context.getResources();
			return resources.getInteger(R.integer.calneria_list_item_video_entry_shelf_span_count);
		}

		@NonNull
		@Override
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable VideoEntryViewModel viewModel) {
			return viewModel != null ? viewModel.getVideoEntryId() : 0;
		}

		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
			ViewDataBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(viewGroup.getContext()), AppGraph.getInstance().getVideoEntryLayout(), viewGroup, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection collectionSection, @NonNull BindingViewHolder holder,
									 @Nullable VideoEntryViewModel viewModel, int position, int action, @NonNull Bundle placeholderData) {
			super.onBindViewHolder(collectionSection, holder, viewModel, position, action, placeholderData);
			holder.getBinding().setVariable(CodeTable.presenter, viewModel);
			holder.getBinding().setVariable(CodeTable.sectionViewModel, collectionSection.getViewModel());
			holder.getBinding().executePendingBindings();
		}
	}


	/**
	 * List-style row using the detailed span resource and AppGraph's detailed layout. Its binding
	 * variables are videoEntry and downloadProgress, not presenter and sectionViewModel.
	 */
	public static class DetailedEntryAdapter extends CollectionSection.SectionBase<VideoEntryViewModel, BindingViewHolder> {
		public static final CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public DetailedEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener) {
			this(context, listener, -1);
		}

		public DetailedEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener, int spanCount) {
			super(listener, spanCount <= 0 ? getSpanCount(context) : spanCount);
		}

		public static int getSpanCount(@NonNull Context context) {
			Resources resources = context.getResources();
			return resources.getInteger(R.integer.calneria_list_item_video_entry_detailed_span_count);
		}

		@NonNull
		@Override
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable VideoEntryViewModel viewModel) {
			return viewModel != null ? viewModel.getVideoEntryId() : 0;
		}

		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
			ViewDataBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(viewGroup.getContext()), AppGraph.getInstance().getDetailedVideoEntryLayout(), viewGroup, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection collectionSection, @NonNull BindingViewHolder holder,
									 @Nullable VideoEntryViewModel viewModel, int position, int action, @NonNull Bundle placeholderData) {
			super.onBindViewHolder(collectionSection, holder, viewModel, position, action, placeholderData);
			// Options are switched on in the view model itself before binding, so every row this
			// adapter binds shows them.
			if (viewModel != null) {
				viewModel.setShowOptions(true);
			}
			holder.getBinding().setVariable(CodeTable.videoEntry, viewModel);
			// The section's view model is what fills the downloadProgress variable here.
			holder.getBinding().setVariable(CodeTable.downloadProgress, collectionSection.getViewModel());
			holder.getBinding().executePendingBindings();
		}
	}


	/**
	 * Placeholder row used while the collection loads, laid out with the shelf span count.
	 */
	public static class LoadingEntryAdapter extends BaseCollectionSection.LoadingSection {
		public static final CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public LoadingEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener, int spanCount) {
			super(listener, spanCount <= 0 ? getSpanCount(context) : spanCount);
		}

		public LoadingEntryAdapter(@NonNull Context context, @NonNull Lifecycle listener) {
			this(context, listener, -1);
		}

		public static int getSpanCount(@NonNull Context context) {
			Resources resources = context.getResources();
			return resources.getInteger(R.integer.calneria_list_item_video_entry_shelf_span_count);
		}

		@NonNull
		@Override
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		/**
		 * With type id 3 and view model id 12, the result is 3 × 2^40 + 12 = 3298534883340. The
		 * two parts stay apart only while the id is below 2^40.
		 */
		@Override
		public long getItemId2(@Nullable DetailViewModel viewModel) {
			// View type id in the upper bits, item id in the lower bits
			return ((long) viewType.getTypeId() << 40) + (viewModel != null ? viewModel.getId() : 0);
		}

		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
			// The loading layout is a fixed resource, not taken from AppGraph.
			AbstractLoadingViewBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(viewGroup.getContext()), R.layout.calneria_list_item_loading_video_entry, viewGroup, false);
			return new BindingViewHolder(binding);
		}
	}


}
