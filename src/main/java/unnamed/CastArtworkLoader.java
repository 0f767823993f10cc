/*
 * Keeps an ImageView showing artwork for whatever the bound cast session is playing. onBind
 * installs the fetch callback, shows the placeholder and then runs updateArtwork. onRefresh reruns
 * that lookup, and onUnbind releases the fetcher and restores the placeholder. updateArtwork picks
 * the image URI from the track selector's choice when it has one, and otherwise from the first
 * image in the media metadata.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;

/**
 * Shows the image of the currently cast media in an {@link ImageView}, falling back to a placeholder bitmap
 * when no image is available.
 */
public final class CastArtworkLoader extends MediaImageBase {
    public final ImageView imageView;
    public final Bitmap placeholderBitmap;
    public final ImageFetcher imageFetcher;
    public final MediaPreferences preferences;
    /**
     * Null when the lookup through castContext yields nothing; updateArtwork then always falls
     * back to metadata image 0.
     */
    public final TrackSelector trackSelector;

    public CastArtworkLoader(ImageView imageView, Context context, @NonNull MediaPreferences preferences, int placeholderRes) {
        this.imageView = imageView;
        this.preferences = preferences;
        // Decoded once here and reused for every fallback, so later calls never decode it again.
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
        final dw4 castContext = dw4.p(context);
        if (castContext != null) {
            final bx4 mediaOptions = castContext.c().e5();
            // Either a null castContext or null options leaves trackSelector null.
            this.trackSelector = (mediaOptions != null) ? mediaOptions.I5() : null;
        } else {
            this.trackSelector = null;
        }
        // The fetcher holds the application context rather than the passed one.
        this.imageFetcher = new ImageFetcher(context.getApplicationContext());
    }

    /**
     * Shows the placeholder when there is no client, r() is false, there is no media info, or no
     * URI can be found; otherwise it starts a load, whose bitmap arrives through the callback set
     * in onBind.
     */
    private void updateArtwork() {
        final lx4 remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.r()) {
            final tv4 status = remoteMediaClient.p();
            final MediaInfo mediaInfo = status != null ? status.L5() : null;
            Uri imageUri = null;
            if (mediaInfo != null) {
                if (trackSelector != null) {
                    // A selected track without a URI is treated like no selection, so both cases
                    // fall through to the metadata image.
                    final MediaTrackItem currentTrack = trackSelector.selectTrack(mediaInfo.O5(), preferences);
                    if (currentTrack != null && currentTrack.getUri() != null) {
                        imageUri = currentTrack.getUri();
                    } else {
                        imageUri = MediaUtils.getTrackUri(mediaInfo, 0);
                    }
                } else {
                    imageUri = MediaUtils.getTrackUri(mediaInfo, 0);
                }
            }

            if (imageUri == null) {
                imageView.setImageBitmap(placeholderBitmap);
                return;
            } else {
                imageFetcher.load(imageUri);
            }
        } else {
            imageView.setImageBitmap(placeholderBitmap);
        }
    }

    @Override
    public final void onRefresh() {
        updateArtwork();
    }

    @Override
    public final void onBind(fw4 castSession) {
        super.onBind(castSession);
        // Set before the first updateArtwork below, so the first load already has a receiver; a
        // null bitmap restores the placeholder.
        imageFetcher.setCallback(bitmap -> {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageBitmap(placeholderBitmap);
            }
        });
        // Just initialize the display with a placeholder bitmap immediately in case we can't supply image art
        imageView.setImageBitmap(placeholderBitmap);

        // Overwrite the placeholder with the correct image art (if available)
        updateArtwork();
    }

    @Override
    public final void onUnbind() {
        imageFetcher.release();
        imageView.setImageBitmap(placeholderBitmap);
        super.onUnbind();
    }
}
