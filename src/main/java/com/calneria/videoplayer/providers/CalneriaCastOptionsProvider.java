/*
 * Configures Google Cast for the app: the receiver id, session resume and reconnection, and media
 * options whose notification and expanded controller both open AppGraph's default activity.
 * getCastOptions builds the media options, which in turn build the notification options and an
 * ArtworkPicker. That picker chooses the artwork shown for cast media, preferring the cast data
 * model's hero image over images in the media metadata.
 */
package com.calneria.videoplayer.providers;

import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import unnamed.AppGraph;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.MediaMetadata;
import androidx.annotation.NonNull;
import com.google.android.gms.cast.framework.media.NotificationActionsProvider;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import unnamed.R;
import com.google.android.gms.cast.framework.SessionProvider;
import unnamed.ViewFactory;
import com.google.android.gms.common.images.WebImage;

public abstract class CalneriaCastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The receiver application id comes from AppGraph's getSubtitle. Saved sessions are
        // resumed, and the reconnection service is on.
        return new CastOptions.Builder().setReceiverApplicationId(AppGraph.getInstance().getSubtitle()).setResumeSavedSession(true).setEnableReconnectionService(true).setCastMediaOptions(getCastMediaOptions(context)).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null, so only the framework's default session provider is used.
        return null;
    }

    /**
     * Returns media options for the Cast session.
     */
    public CastMediaOptions getCastMediaOptions(Context context) {
        // A new ArtworkPicker is built on each call and given the context passed in.
        return new CastMediaOptions.Builder()
                .setImagePicker(new ArtworkPicker(context))
                .setNotificationOptions(getNotificationOptions(context))
                .setExpandedControllerActivityClassName(AppGraph.getInstance().getDefaultActivity().getName())
                .build();
    }

    /**
     * Builds the Cast notification with toggle-playback and stop-casting actions.
     */
    public NotificationOptions getNotificationOptions(Context context) {
        // The int array holds indices into the action list for the compact notification view, so
        // both toggle playback and stop casting show there.
        return new NotificationOptions.Builder()
                .setActions(Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                        "com.google.android.gms.cast.framework.action.STOP_CASTING"),
                        new int[]{0, 1})
                .setTargetActivityClassName(AppGraph.getInstance().getDefaultActivity().getName())
                .setSmallIconDrawableResId(R.drawable.ic_notification)
                .build();
    }

    /**
     * No custom notification actions provider.
     */
    public NotificationActionsProvider getNotificationActionsProvider(Context context) {
        return null;
    }

    public static class ArtworkPicker extends ImagePicker {
        public Context appContext;

        public ArtworkPicker(Context context) {
            // Keeps the application context rather than the given one, so the picker does not hold
            // on to an activity.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public WebImage onPickImage(MediaMetadata myMediaData, @NonNull ImageHints category) {
            // Returns null when the metadata is null or has no images, even if a hero image url
            // exists.
            if (myMediaData != null && myMediaData.hasImages()) {
                // A non-null hero image url from the cast data model always wins over the
                // metadata's own images.
                String artworkUrl = ViewFactory.getCastDataModel(appContext).getHeroImageUrl();
                if (artworkUrl != null) {
                    return new WebImage(Uri.parse(artworkUrl));
                }
                WebImage fallback = null;
                int idx = category.getType();
                List<WebImage> images = myMediaData.getImages();
                // With one image, index 0 is used for every hint type. With two or more, type 0
                // takes the first image and any other type takes the second; for example, three
                // images with type 2 gives images.get(1).
                if (images.size() == 1) {
                    fallback = images.get(0);
                } else {
                    if (idx == 0) {
                        fallback = images.get(0);
                    } else {
                        fallback = images.get(1);
                    }
                }
                return fallback;
            } else {
                return null;
            }
        }
    }
}
