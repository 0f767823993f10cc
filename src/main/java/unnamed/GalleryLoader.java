/*
 * Loads a rotating album of images, picks each item's picture by screen orientation, fetches it as
 * a bitmap with Glide, and publishes the album size and a slide timer as Rx streams. The album
 * comes either straight through a constructor or later by id through RotatorLoader. Both paths
 * detach it with RealmRxUtils.unmanage and, when it has an item list, push the item count into
 * sizeSubject and the interval into totalSubject. slideInterval is derived from totalSubject, so a
 * new interval restarts the timer. loadImage reports each result through ImageLoadCallback, and
 * pause and resume only gate the automatic first load after an id-based album arrives.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GalleryLoader {

    /**
     * Each constructor sets only one of fragment and context. resolveResources prefers context
     * while the Glide call prefers fragment, and with only one set the order makes no difference.
     */
    public Fragment fragment;
    /**
     * Read only when an album loaded by id arrives. It stops neither slideInterval nor explicit
     * loadImage calls.
     */
    public boolean paused;
    public Context context;
    @Nullable
    public Rotator album;
    /**
     * Has no initial value, so observeSizes emits nothing until an album with a non-null item list
     * is set.
     */
    public BehaviorSubject<Integer> sizeSubject = BehaviorSubject.create();
    /**
     * Assigned inside the slideInterval initializer below from BehaviorSubject.createDefault(5000). Field initializers
     * run first, so it is set before any constructor calls onNext.
     */
    public BehaviorSubject<Integer> totalSubject;
    // ticks once per rotation interval; the interval is given in milliseconds and is at least one second
    public Flowable<Long> slideInterval = (totalSubject = BehaviorSubject.createDefault(5000)).toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .map(intervalMs -> (intervalMs.intValue() < 1000 ? 1000 : intervalMs.intValue()) / 1000)
            .switchMap(duration -> Flowable.interval(0L, duration.intValue(), TimeUnit.SECONDS).onBackpressureDrop());

    /**
     * Gets the result of one loadImage call: the wrapped position and the bitmap, or null when
     * loading failed or no image was found. In the last case the caller's raw index is passed
     * instead.
     */
    public interface ImageLoadCallback {
        void onImageLoaded(int index, @Nullable Bitmap bitmap);
    }

    /**
     * The null checks read the album argument, not the detached copy. A null album or item list
     * leaves sizeSubject empty and totalSubject at its 5000 default.
     */
    public GalleryLoader(Rotator album, @NonNull Fragment fragment) {
        this.fragment = fragment;
        this.album = RealmRxUtils.unmanage(album);

        if (album != null && album.getItems() != null) {
            sizeSubject.onNext(album.getItems().size());
            totalSubject.onNext(album.getInterval());
        }
    }

    public GalleryLoader(Rotator album, @NonNull Context context) {
        this.context = context;
        this.album = RealmRxUtils.unmanage(album);

        if (album != null && album.getItems() != null) {
            sizeSubject.onNext(album.getItems().size());
            totalSubject.onNext(album.getInterval());
        }
    }

    /**
     * Loads the album asynchronously. Until the callback runs, album is null, so getItemCount
     * returns 0 and loadImage reports null. A null id leaves the album unset.
     */
    public GalleryLoader(@Nullable String albumId, @NonNull Fragment fragment) {
        this.fragment = fragment;
        loadAlbum(albumId);
    }

    /**
     * Returns null when there is neither a context nor a fragment with a context. loadImage then
     * treats the orientation as portrait.
     */
    @Nullable
    private Resources resolveResources() {
        if (this.context != null) {
            return this.context.getResources();
        }

        if (this.fragment != null) {
            Context context = this.fragment.getContext();

            if (context != null) {
                return context.getResources();
            }
        }

        return null;
    }

    private void loadAlbum(@Nullable String id) {
        if (id == null) {
            return;
        }

        RotatorLoader.loadRotator(id, new ModelCallback<Rotator>() {
            @Override
            public void onResult(@Nullable Rotator result, int status) {
                // Assigned even when result is null. In that case the subjects keep their earlier
                // values.
                album = RealmRxUtils.unmanage(result);

                if (result != null && result.getItems() != null) {
                    sizeSubject.onNext(result.getItems().size());
                    totalSubject.onNext(result.getInterval());

                    // Fetches the first item with a no-op callback, so the bitmap is loaded but
                    // not handed to anyone here.
                    if (!paused) {
                        loadImage(0, (index, bitmap) -> {
                        });
                    }
                }
            }
        });
    }

    public void loadImage(int index, @NonNull ImageLoadCallback completion) {
        if (RealmRxUtils.isValidValue(album)) {
            Resources resources = this.resolveResources();
            List<RotatorItem> children = album.getItems();

            if (children != null) {
                int count = children.size();
                // wraps the index around the item count
                int position = count > 0 ? (index + count) % count : -1;

                // With count 5, index -1 gives 4 and index 7 gives 2. An index below -count, such
                // as -7, still gives -2 because Java's remainder keeps the sign, so it fails this
                // check and falls through to the final null callback.
                if (position >= 0 && position < children.size()) {
                    RotatorItem item = children.get(position);
                    boolean isLandscape = resources != null && resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    // Landscape selects category 17 and any other case 18. The item's images are
                    // filtered by that category and ordered by sortByIndex, and only the first
                    // match is used.
                    long resourceCategory = isLandscape ? 17L : 18L;
                    List<ImageInstance> media = RealmRxUtils.sortByIndex(true, RealmRxUtils.collectMatchingItems(item.getImages(), 0, resourceCategory));

                    if (media.size() > 0) {
                        ImageInfo imageInfo = media.get(0).getImageInfo();

                        if (imageInfo != null) {
                            String url = imageInfo.getUrl();

                            try {
                                (this.fragment != null ? Glide.with(this.fragment) : Glide.with(this.context)).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        completion.onImageLoaded(position, null);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        completion.onImageLoaded(position, resource);
                                        return true;
                                    }
                                }).submit();
                                // Returns so the fallback callback at the end does not fire as
                                // well.
                                return;

                            } catch (Exception e) {
                                ErrorLogger.log(e);
                                completion.onImageLoaded(position, null);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when no image could be chosen, and reports the caller's unwrapped index, not the
        // wrapped position.
        completion.onImageLoaded(index, null);
    }

    /**
     * Uses album.isValid directly, unlike the RealmRxUtils.isValidValue check in loadImage. A
     * missing album or a null item list gives 0.
     */
    public int getItemCount() {
        if (album == null || album.isValid() == false) {
            return 0;
        }

        List<RotatorItem> items = album.getItems();

        return items != null ? items.size() : 0;
    }

    /**
     * Falls back to 5000 with no album, matching totalSubject's default.
     */
    public int getMaxCount() {
        return album != null ? album.getInterval() : 5000;
    }

    /**
     * Returns the shared stream from the field initializer. Its period is whole seconds by integer
     * division: 2500 ms gives 2 s, and 900 ms is raised to 1000 and gives 1 s. The first tick
     * comes at once because the initial delay is 0.
     */
    public Flowable<Long> getSlideInterval() {
        return slideInterval;
    }

    /**
     * Affects only the automatic first-image load after an id-based album arrives.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * A late subscriber gets the latest count because the subject replays its last value. LATEST
     * keeps only the newest count under backpressure.
     */
    public Flowable<Integer> observeSizes() {
        return sizeSubject.toFlowable(BackpressureStrategy.LATEST);
    }
}
