package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Drives the ad breaks of the content: requests ads, plays them through the renderer (the
 * AdPlayerListener) and reports back through the AdListener. ImaAdController implements it and
 * ImaAdController.create builds it.
 */
public interface AdController {

    void release2();

    boolean isRequesting();

    boolean supportsFormat(@NonNull MediaFileEntry.NetworkType networkType);

    void resetState(boolean fromError);

    void resume();

    void pause();

    boolean startContent(@Nullable String contentId, long startPosition);

    void onContentProgress(boolean playbackStarted);

    void notifyError();

    boolean isAdPlaying();

    void playLoadedAd();

    void setAdListener(@Nullable AdListener adListener);

    void notifyEnded();

    @NonNull
    AdInfo2 getPlaybackState();

    boolean isContentReady();

    void setUiListener(@Nullable AdPlayerListener uiListener);

    /**
     * The player that shows the ad media: the content renderer.
     */
    interface AdPlayerListener {

        void playAd(@NonNull String url);

        void pauseAdPlayback(boolean forced);

        void resumeAdPlayback(boolean forced);

        float getPlayerPosition();

        float getPlayerDuration();
    }

    /**
     * Told when ads are ready to start and when the ad break is over.
     */
    interface AdListener {

        void resumeAd();

        void onAdsComplete();
    }

    /**
     * A Handler that holds its owner weakly.
     */
    class WeakHandler<T> extends Handler {

        @NonNull
        private final WeakReference<T> owner;

        public WeakHandler(@NonNull T owner) {
            super(Looper.getMainLooper());
            this.owner = new WeakReference<>(owner);
        }

        @Nullable
        public T get() {
            return owner.get();
        }
    }
}
