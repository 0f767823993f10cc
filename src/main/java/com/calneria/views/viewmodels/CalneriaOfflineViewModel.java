/*
 * Lists the downloaded videos of one show, ordered by sequence, as a single section whose header
 * links to that show's page. loadFromBundle parses showId, opens the shared Realm instance kept in
 * tracker and passes the live results to buildVideoSection. A change listener then keeps showCount
 * current. offlineMode is observed from lifecycleOnCreate until lifecycleOnDestroy and mirrored
 * into the offlineDownloads selection model; lifecycleOnDestroy also closes the Realm instance
 * that the live results read through. Subclasses reuse this lifecycle with their own query and
 * section.
 */
package com.calneria.views.viewmodels;

import io.realm.RealmResults;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.OfflineVideoListSection;

import unnamed.AppGraph;
import unnamed.CollectionSection;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.VideoEntryList;
import unnamed.R;
import io.realm.Realm;
import unnamed.SectionModel;
import unnamed.TitledIntentItem;
import androidx.lifecycle.Observer;
import unnamed.VideoDownload;

public class CalneriaOfflineViewModel extends CalneriaRackViewModel {
	public MutableLiveData<Integer> showCount = new MutableLiveData<>(0);
	/**
	 * Passed to the section and watched by offlineObserver; true turns on selection mode in
	 * offlineDownloads.
	 */
	public MutableLiveData<Boolean> offlineMode = new MutableLiveData<>(false);
	public SectionModel offlineDownloads = new SectionModel();
	public RealmResults<VideoDownload> shows;
	@Nullable
	protected Realm tracker;
	public Observer<Boolean> offlineObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean aBoolean) {
			offlineDownloads.setSelectionMode(aBoolean);
		}
	};

	public CalneriaOfflineViewModel(@NonNull Application app, Router router) {
		super(app, router);
	}

	public LiveData<Boolean> getOfflineMode() {
		return offlineMode;
	}

	@Override
	public void onPrepare() {
	}

	@NonNull
	public CollectionSection buildVideoSection(@NonNull RealmResults<VideoDownload> results) {
		Context ctx = getApplication();
		VideoEntryList entryList = new VideoEntryList(results);
		OfflineVideoListSection.VideoListItemFactory videoViewModelFactory = new OfflineVideoListSection.VideoListItemFactory(ctx, getLifecycle(), offlineDownloads);
		final OfflineVideoListSection videoAdapter = new OfflineVideoListSection(ctx, getLifecycle(), entryList, videoViewModelFactory, offlineMode);

		// The header needs a row to take its thumbnail and download id from, so an empty list gets
		// no header.
		if (results.size() > 0) {
			VideoDownload model = results.get(0);
			Bundle bundle = new Bundle();
			// Rows are sorted by sequence, so the link carries the download id of the
			// lowest-sequence row.
			bundle.putLong("id", model.readDownloadId());
			Intent navIntent = getRouter().buildRouteIntent("Shows_api_view", bundle);
			TitledIntentItem item = new TitledIntentItem(
					model.readThumbnailUrl(),
					null,
					navIntent,
					ctx.getResources().getString(R.string.offline_video_header_action_show)
			);

			videoAdapter.setSectionAdapter(new CollectionSection.StaticHeaderSection(getLifecycle(), item));
		}
		videoAdapter.setEmptyAdapter(null, null);
		if (results.size() > 0) {
			// Only a non-empty list gets the listener; each Realm change then republishes the
			// current size.
			results.addChangeListener((collection, changeSet) -> {
				showCount.setValue(collection.size());
			});
		}

		final String shelfOrientation = "vertical";
		final int defColId = R.integer.calneria_list_item_video_entry_span_count;
		final int defShelfColId = R.integer.calneria_list_item_video_entry_shelf_span_count;
		final int defRatioId = R.dimen.calneria_shelf_videoentry_ratio;
		bindShelfWidthObserver(shelfOrientation, defColId, defShelfColId, defRatioId, videoAdapter, null, videoViewModelFactory, null);

		return videoAdapter;
	}

	public void setOfflineMode(boolean isOfflineMode) {
		offlineDownloads.setSelectionMode(isOfflineMode);
		// Selection mode is set directly before the LiveData update, so the two stay in step even
		// before lifecycleOnCreate registers the observer; afterwards the observer sets the same
		// value again.
		offlineMode.setValue(isOfflineMode);
	}

	@Override
	public void clearRack(@Nullable Runnable clearCallback) {
		// There is no cached data; only the callback runs, and a null callback is ignored.
		if (clearCallback != null) clearCallback.run();
	}

	@Override
	public void loadFromBundle(@NonNull Bundle params) {
		showLoading();
		Object id = params.get("showId");
		// showId may arrive as a String or a Long. "42" becomes 42L, while any other type, such as
		// an Integer or a missing key, yields 0. A non-numeric string makes Long.valueOf throw
		// NumberFormatException.
		if (id instanceof String) id = Long.valueOf((String) id);
		long showId = (id instanceof Long) ? (long) id : 0;
		tracker = AppGraph.getInstance().getTracker();
		shows = tracker.where(VideoDownload.class).equalTo("showId", showId)
			.sort("sequence")
			.findAll();

		CollectionSection adapter = buildVideoSection(shows);

		// Seeds the count from the synchronous query, since the listener only reports later
		// changes.
		showCount.setValue(shows.size());
		addSection(adapter);

		completeLoading();
	}

	@Override
	public void lifecycleOnCreate() {
		// Registered before the base create, so selection mode follows offlineMode from the start;
		// observeForever needs the matching removeObserver in lifecycleOnDestroy.
		offlineMode.observeForever(offlineObserver);
		super.lifecycleOnCreate();
	}

	@Override
	public void lifecycleOnDestroy() {
		offlineMode.removeObserver(offlineObserver);
		// Closing the instance invalidates the live results and their listener, so this runs after
		// the observer removal and before the base teardown.
		if (tracker != null) {
			tracker.close();
			tracker = null;
		}
		super.lifecycleOnDestroy();
	}

	public void bindFooter(Context context) {
		// Acts only when the first section is the video list built by loadFromBundle.
		CollectionSection section = getSectionAt(0);
		if (section instanceof OfflineVideoListSection) {
			((OfflineVideoListSection) section).clearSelection(context);
		}
	}

	@NonNull
	public LiveData<Integer> getShowCount() {
		return showCount;
	}
}
