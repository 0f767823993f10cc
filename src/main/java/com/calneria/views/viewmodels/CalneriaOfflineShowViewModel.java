/*
 * Lists downloaded videos collapsed to one row per show, as a single section under a fixed
 * offline-videos header, with a storage footer shown while any rows remain. loadFromBundle opens
 * the shared Realm instance and runs the distinct query. It hands the live results to
 * buildShowSection, which wires a change listener that keeps showCount2 and the footer in step
 * with deletions. The inner footer section binds the outer offlineStore into its layout. Selection
 * mode and closing of the Realm instance come from the parent's lifecycle handling, which this
 * class inherits unchanged.
 */
package com.calneria.views.viewmodels;

import unnamed.BindingViewHolder;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.OfflineShowListSection;

import unnamed.AppGraph;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.DownloadStorageModel;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import io.realm.Realm;
import unnamed.TitledIntentItem;
import unnamed.VideoDownload;
import unnamed.VideoEntryList;

public class CalneriaOfflineShowViewModel extends CalneriaOfflineViewModel {
	/**
	 * Row count returned by getShowCount in place of the parent's showCount; it starts at 0 and is
	 * set after the query and on each change of the results.
	 */
	public MutableLiveData<Integer> showCount2 = new MutableLiveData<>(0);
	/**
	 * Created once per view model and re-attached whenever rows reappear, so the footer keeps one
	 * view type id for its whole life.
	 */
	public OfflineShowFooterAdapter emptyFooter = new OfflineShowFooterAdapter(getLifecycle());
	public DownloadStorageModel offlineStore;
	public RealmResults<VideoDownload> offlineShows;

	public CalneriaOfflineShowViewModel(@NonNull Application app, Router router) {
		super(app, router);
		// The footer reads this at bind time, not at construction, so assigning it after the field
		// initializers is enough.
		offlineStore = new DownloadStorageModel(app);
	}

	@NonNull
	public CollectionSection buildShowSection(@NonNull RealmResults<VideoDownload> results) {
		Context ctx = getApplication();
		VideoEntryList entryList = new VideoEntryList(results);
		// The factory shares the parent's offlineDownloads selection model, so selection mode
		// toggled through offlineMode reaches these items too.
		OfflineShowListSection.ShowListItemFactory adapter = new OfflineShowListSection.ShowListItemFactory(ctx, getLifecycle(), this.offlineDownloads);
		final OfflineShowListSection videoAdapter = new OfflineShowListSection(ctx, getLifecycle(), entryList, adapter, offlineMode);
		videoAdapter.setSectionAdapter(new CollectionSection.StaticHeaderSection(getLifecycle(), new TitledIntentItem(ctx.getString(R.string.calneria_list_item_header_offline_videos), null)));
		videoAdapter.setEmptyAdapter(null, null);

		// if we have data, then we have the footer
		if (results.size() > 0) {
			// The listener is registered only here, so a list that starts empty gets neither the
			// footer nor live count updates.
			videoAdapter.setViewTypeSection(emptyFooter);
			results.addChangeListener((collection, changeSet) -> {
				// Realm calls this after each committed change; the count is pushed before the
				// footer decision, so observers see the new size even when it drops to 0.
				showCount2.setValue(collection.size());
				// if everything has been deleted, drop the footer
				if (collection.size() == 0) {
					videoAdapter.setViewTypeSection(null);
				} else if (!videoAdapter.isEnabled()) {
					videoAdapter.setViewTypeSection(emptyFooter);
				}
			});
		}

		final String shelfOrientation = "vertical";
		final int defColId = R.integer.calneria_list_item_video_entry_span_count;
		final int defShelfColId = R.integer.calneria_list_item_video_entry_shelf_span_count;
		final int defRatioId = R.dimen.calneria_shelf_videoentry_ratio;
		// Uses the same orientation, column count and ratio resources as the parent's per-show
		// list, passing this section and its item factory.
		bindShelfWidthObserver(shelfOrientation, defColId, defShelfColId, defRatioId, videoAdapter, null, adapter, null);

		return videoAdapter;
	}

	@Override
	public void clearRack(@Nullable Runnable clearCallback) {
		// Nothing is cached here, so clearing only signals completion, and a null callback makes
		// this a no-op.
		if (clearCallback != null) clearCallback.run();
	}

	@Override
	public void loadFromBundle(@NonNull Bundle params) {
		showLoading();
		// The instance stays open until lifecycleOnDestroy: the live results and their change
		// listener read through it.
		tracker = AppGraph.getInstance().getTracker();
		{
			// distinct keeps one row per showId. Rows are sorted by show name ascending, then
			// downloadError descending.
			offlineShows = tracker.where(VideoDownload.class)
								.distinct("showId")
								.sort("showName", Sort.ASCENDING, "downloadError", Sort.DESCENDING)
								.findAll();

			CollectionSection adapter = buildShowSection(offlineShows);

			// Seeds the count from the synchronous query, since the listener only reports later
			// changes.
			showCount2.setValue(offlineShows.size());
			addSection(adapter);

			completeLoading();
		}
	}

	@Override
	public void bindFooter(Context context) {
		// Only the first section is checked; loadFromBundle adds the show list as its one section,
		// and other section types are left alone.
		CollectionSection section = getSectionAt(0);
		if (section instanceof OfflineShowListSection) {
			((OfflineShowListSection) section).clearSelection(context);
		}
	}

	@Override
	@NonNull
	public LiveData<Integer> getShowCount() {
		return showCount2;
	}

	@Override
	public void onPrepare() {
	}

	/**
	 * A non-static inner class, so binding can read the enclosing view model's offlineStore.
	 */
	public class OfflineShowFooterAdapter extends CollectionSection.AbstractItemSection<ShelfHeaderItemModel, BindingViewHolder> {
		public final CollectionSection.ViewTypeId idGenerator = new CollectionSection.ViewTypeId();

		public OfflineShowFooterAdapter(@NonNull Lifecycle lifecycle) {
			super(lifecycle);
		}

		@NonNull @Override
		public CollectionSection.ViewTypeId getViewType() {
			return idGenerator;
		}

		@Override
		public long getItemId2(@Nullable ShelfHeaderItemModel ft) {
			// The type id fills the bits from 40 up and the item id the low bits. For example,
			// type id 3 with item id 7 gives 3 × 2^40 + 7 = 3298534883335, and a null item gives
			// just 3 × 2^40. Ids stay distinct across types while item ids stay below 2^40.
			return (((long) idGenerator.getTypeId()) << 40) + ((ft != null) ? ft.getItemId() : 0);
		}

		@Override
		public @NonNull BindingViewHolder onCreateViewHolder(ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.calneria_list_item_offline_footer, parent, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection collectionModel, @NonNull BindingViewHolder vh, @Nullable ShelfHeaderItemModel ft, int position, int total, @NonNull Bundle payloads) {
			super.onBindViewHolder(collectionModel, vh, ft, position, total, payloads);
			// Set after the base binding, so the footer layout's storageModel variable points at
			// this view model's download storage model.
			vh.getBinding().setVariable(CodeTable.storageModel, offlineStore);
		}
	}
}
