/*
 * Loads one shelf from the router arguments and shows it as a single section, using the locally
 * stored copy when the device is offline and one is found. loadFromBundle shows loading, reads the
 * normalised URI and the empty message, then either passes a stored shelf straight to
 * ShelfLoadCallback or asks ShelfLoader to fetch it. The callback builds the section through
 * createCollectionSection, records the shelf in pendingShelf and adds the section. onPrepare and
 * clearRack both depend on pendingShelf: the first to decide on a reload, the second to find the
 * stored shelf whose content it reloads before running the caller's callback.
 */
package com.calneria.views.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.Realm;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.BaseCollectionSection;
import com.calneria.views.sectionadapters.ShelfSection;

import unnamed.AppGraph;
import unnamed.AppRoutes;
import unnamed.CollectionSection;
import unnamed.DeviceUtils;
import unnamed.ErrorLogger;
import unnamed.PageCallback;
import unnamed.Pageable;
import unnamed.RealmRxUtils;
import unnamed.Shelf;
import unnamed.ShelfHeaderItemModel;
import unnamed.ShelfLoader;
import unnamed.TitledIntentItem;

public class CalneriaShelfViewModel extends CalneriaRackViewModel {

    /**
     * Shelf behind the shown section; set on a successful load and cleared by clearRack.
     */
    public Shelf pendingShelf;
    public CharSequence emptyMessage;

    public CalneriaShelfViewModel(Application application, Router router) {
        super(application, router);
    }

    @Override
    public void onPrepare() {
        // Load data
        Boolean isLoading = getLoadingState().getValue();
        // A null loading state skips the reload, as does a load still in progress.
        if (isLoading != null && !isLoading) {
            // Reload only when the shelf is missing or invalid or reports itself stale, and only
            // while connected.
            if (!RealmRxUtils.isValidValue(pendingShelf) || pendingShelf.isStale()) {
                if (DeviceUtils.isConnected()) {
                    reload();
                }
            }
        }
    }

    @Override
    public void clearRack(@Nullable final Runnable attentionVisible) {
        // The caller's callback runs at the end of each branch below: after the transaction
        // succeeds or fails, or at once when no valid shelf is pending.
        super.clearRack(() -> {
            if (RealmRxUtils.isValidValue(pendingShelf)) {
                // The url is copied before the field is cleared, because the transaction looks the
                // shelf up again by url instead of using this instance.
                final String url = pendingShelf.getUrl();
                pendingShelf = null;
                // The try-with-resources block closes this Realm as soon as the async transaction
                // has been queued.
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    realm.executeTransactionAsync(tracker -> {
                        Shelf cleanUpShelf = RealmRxUtils.findFirstBy(Shelf.class, "url", url);
                        if (RealmRxUtils.isValidValue(cleanUpShelf)) {
                            // The content must be a Pageable or null for this cast to succeed.
                            Pageable pageable = (Pageable) cleanUpShelf.getContent();
                            // A pageable that is also a RealmObject is reloaded only when it
                            // is persisted. Any other non-null pageable is always reloaded.
                            if (pageable instanceof RealmObject) {
                                final RealmObject opInstance = (RealmObject) pageable;
                                if (opInstance.isManaged()) {
                                    pageable.reload();
                                }
                            } else if (pageable != null) {
                                pageable.reload();
                            }
                        }
                    }, () -> {
                        if (attentionVisible != null) {
                            attentionVisible.run();
                        }
                    }, error -> {
                        ErrorLogger.log(error);
                        if (attentionVisible != null) {
                            attentionVisible.run();
                        }
                    });
                }
            } else {
                pendingShelf = null;
                if (attentionVisible != null) {
                    attentionVisible.run();
                }
            }
        });

    }

    @Override
    public void loadFromBundle(@NonNull Bundle arguments) {
        // Loading is hidden again at once when offline, so no spinner stays up while the stored
        // shelf is looked up.
        showLoading();
        if (!DeviceUtils.isConnected()) {
            hideLoading();
        }
        String uriString = arguments.getString("com.calneria.routing.Router:normalised_uri");
        emptyMessage = arguments.getCharSequence("com.calneria.routing.Router:empty_message");
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            // Router params are stripped so the url matches the "url" field that stored shelves
            // are queried by, here and in clearRack.
            String localUrl = AppRoutes.stripRouterParams(uri).toString();
            boolean dataAvailableShown = false;
            if (!DeviceUtils.isConnected()) {

                // When offline, a stored shelf with this url is shown at once through the
                // callback, with status 200 as if it had loaded.
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    Shelf shelf = realm.where(Shelf.class).equalTo("url", localUrl).findFirst();
                    if (shelf != null) {
                        dataAvailableShown = true;
                        new ShelfLoadCallback().onSuccess(shelf, 200);
                    }
                }
            }

            // Offline with nothing stored leaves dataAvailableShown false, so the loader is still
            // called; when connected it is always called.
            if (DeviceUtils.isConnected() || !dataAvailableShown) {
                ShelfLoader.load(localUrl, new ShelfLoadCallback());
            }

        }

    }

    public class ShelfLoadCallback implements PageCallback<Shelf> {

        @Override
        public void onSuccess(@Nullable Shelf shelf, int status) {
            // The section is built with the "vertical" layout for the shelf's type; a null shelf
            // or section adds nothing, but loading still completes.
            CollectionSection loadedSection = null;
            if (shelf != null) {
                loadedSection = createCollectionSection(shelf.getType(), "vertical", shelf);
            }
            if (loadedSection != null) {
                pendingShelf = shelf;
                ShelfHeaderItemModel headerModel = loadedSection.getViewModel();
                if (headerModel != null) {
                    // A header with no title of its own takes the empty message read from the
                    // arguments.
                    if (headerModel.getTitle() == null) {
                        headerModel.setTitle(emptyMessage);
                    }
                }
                addSection(loadedSection);
            }
            completeLoading();
        }

        /**
         * Any error shows the empty state; the status and throwable are not used.
         */
        @Override
        public void onError(@Nullable Shelf shelf, int status, @Nullable Throwable error) {

            // Run empty callback
            showEmptyState();
        }
    }


    /**
     * Unwraps the first section of a shelf section and gives it a title header
     *
     * @param entity  title of the shelf
     * @param orderBy layout of the section
     * @param data    shelf the section is created for
     * @return the created section
     */
    @Override
    @Nullable
    public CollectionSection createCollectionSection(@NonNull String entity, @Nullable String orderBy, @NonNull Shelf data) {
        // A ShelfSection built by super is swapped for its first child; any other section, or a
        // wrapper with no first child, is returned unchanged.
        CollectionSection section = super.createCollectionSection(entity, orderBy, data);
        if (section instanceof ShelfSection) {
            ShelfSection shelfSection = (ShelfSection) section;
            CollectionSection headerSection = shelfSection.getSectionAt(0);
            if (headerSection != null) {
                // An infinite-scroll child gets a loading row tied to this view model's lifecycle.
                if (headerSection instanceof BaseCollectionSection) {
                    BaseCollectionSection infiniteScrollSection = (BaseCollectionSection) headerSection;
                    infiniteScrollSection.setLoadingSection(new BaseCollectionSection.LoadingSection(getLifecycle()));
                }

                // The child is detached before the wrapper is released through invoke, then gets a
                // static header built from the shelf's name and description.
                shelfSection.removeSection(headerSection);
                section.invoke();
                headerSection.setSectionAdapter(new CollectionSection.StaticHeaderSection(getLifecycle(), new TitledIntentItem(data.getName(), data.getDescription())));
                section = headerSection;
            }
        }
        return section;
    }


}
