/*
 * Builds a paged shelf of genres on BaseCollectionSection, turning each Genre into a
 * GenreViewModel and drawing it through a data-binding factory. The three constructors differ in
 * where the PagedListResponse comes from and in whether a custom factory is passed. It is either
 * given directly and wrapped in a new LoadingItemModel, or read from an existing loading model's
 * details. A separate loading factory supplies placeholder rows whose ids are kept apart from
 * genre ids by putting the view type into the high bits.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.AppGraph;
import unnamed.CodeTable;
import unnamed.BaseViewModel;
import unnamed.CollectionSection;
import androidx.databinding.DataBindingUtil;
import unnamed.DetailViewModel;
import unnamed.Genre;
import unnamed.GenreViewModel;
import unnamed.LoadingGenreItemBinding;
import unnamed.LoadingItemModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagedListResponse;
import unnamed.R;
import androidx.lifecycle.Lifecycle;

public class GenresSection extends BaseCollectionSection<PagedListResponse, Genre, LoadingItemModel> {

	public GenresSection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull PagedListResponse model) {
		super(context, manager, new LoadingItemModel(model), model,
		        new GenreItemFactory(context,manager));
	}

	public GenresSection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull LoadingItemModel loadingModel,
	                     @NonNull CollectionSection.SectionBase factory) {
		// The loading model's details are cast to PagedListResponse, so details of any other type
		// throw a ClassCastException here.
		super(context, manager, loadingModel, (PagedListResponse) loadingModel.getDetails(), factory);
	}

	public GenresSection(@NonNull Context context, @NonNull Lifecycle manager,
	                     @NonNull LoadingItemModel model) {
		super(context, manager, model, (PagedListResponse) model.getDetails(), new GenreItemFactory(context,manager));
	}

	@Override @NonNull public Class<PagedListResponse> getCollectionClass() {
		return PagedListResponse.class;
	}

	@Override
	@NonNull
	public BaseViewModel createViewModel(@NonNull Genre item) {
		return new GenreViewModel(item);
	}

	public static class GenreItemFactory extends CollectionSection.SectionBase<GenreViewModel, BindingViewHolder> {

		/**
		 * Static, so every GenreItemFactory instance reports the same view type.
		 */
		public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public GenreItemFactory(@NonNull Context context, @NonNull Lifecycle manager) {
			this(context, manager, -1);
		}

		public GenreItemFactory(@NonNull Context context, @NonNull Lifecycle manager, int spanCount) {
			// A span count of zero or less, including the default -1, means the shelf span count
			// is read from resources. A positive value is used as given.
			super(manager, spanCount <= 0 ? spanCount(context) : spanCount);
		}

		public static int spanCount(@NonNull Context context) {
		    return context.getResources().getInteger(R.integer.calneria_list_item_genre_shelf_span_count);
	    }

		@Override
		@NonNull
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable GenreViewModel item) {
			// Uses the Genre's own id, so stable ids follow the data. A null view model maps to 0.
			return item != null ? item.getModel().getId() : 0;
		}

		@Override
		@NonNull
		public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
			// The layout id is taken from AppGraph at run time rather than from a fixed resource.
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
					AppGraph.getInstance().getGenreLayout(), parent, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection item, @NonNull BindingViewHolder holder, @Nullable GenreViewModel genre, int position, int type, @NonNull Bundle savedInstanceState) {
			super.onBindViewHolder(item, holder, genre, position, type, savedInstanceState);
			// The section's view model and the row's genre are bound as separate variables.
			// executePendingBindings applies them now instead of on the next frame, so a recycled
			// holder never shows the previous genre.
			holder.getBinding().setVariable(CodeTable.itemModel, item.getViewModel());
			holder.getBinding().setVariable(CodeTable.detailsModel, genre);
			holder.getBinding().executePendingBindings();
		}
	}

	public static class GenreLoadingFactory extends BaseCollectionSection.LoadingSection {

		public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public GenreLoadingFactory(@NonNull Context context, @NonNull Lifecycle manager) {
			this(context, manager, -1);
		}

		public GenreLoadingFactory(@NonNull Context context, @NonNull Lifecycle manager, int spanCount) {
			super(manager, spanCount <= 0 ? spanCount(context) : spanCount);
		}

		public static int spanCount(@NonNull Context context) {
		    return context.getResources().getInteger(R.integer.calneria_list_item_genre_shelf_span_count);
	    }

		@Override
		@NonNull
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		/**
		 * Example: a type id of 3 and an item id of 7 give 3 × 2^40 + 7 = 3298534883335. A null
		 * item gives just the shifted type id.
		 */
		@Override
		public long getItemId2(@Nullable DetailViewModel item) {
			// the view type sits in the upper bits, above the item's own id
			return ((long) viewType.getTypeId() << 40) + (item != null ? item.getItemId() : 0);
		}

		@Override
		@NonNull
		public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
			LoadingGenreItemBinding binding = (LoadingGenreItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
					R.layout.calneria_list_item_loading_genre, parent, false);
			return new BindingViewHolder(binding);
		}
	}
}
