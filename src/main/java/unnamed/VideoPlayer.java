/*
 * Declares the contract for a video renderer: loading an entry, playback, seeking, volume, muting,
 * suspend and resume around view detachment, ad breaks and next or previous requests, plus the
 * view it draws into. Beside that it holds bit masks for packed int codes and the values each
 * field can take, enums for playback state and scale mode, an exception carrying an int error
 * code, and a modal base whose subclass fills a Bundle with strings for a metered-network prompt.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface VideoPlayer {
    // Bit-field masks of packed codes and the values placed in each field
    int MASK_BITS_26_31 = -67108864;
    /**
     * Each mask is a run of ones at the named bits: this one is 63 << 20. The bits 26 to 31 mask
     * above is negative because it covers bit 31, the sign bit, so (code & MASK_BITS_26_31) >>> 26
     * gives 0 to 63 while >> 26 gives a negative number when bit 31 is set.
     */
    int MASK_BITS_20_25 = 66060288;
    /**
     * Seven bits, 127 << 13, so this field holds 0 to 127.
     */
    int MASK_BITS_13_19 = 1040384;
    /**
     * 63 << 7, a six-bit field.
     */
    int MASK_BITS_7_12 = 8064;
    /**
     * 63 << 1, leaving bit 0 to its own mask.
     */
    int MASK_BITS_1_6 = 126;
    int MASK_BIT_0 = 1;
    /**
     * Value n of the field starting at bit 26 is n << 26: 67108864 is 1 << 26 and 402653184 is 6
     * << 26.
     */
    int BITS_26_VALUE_1 = 67108864;
    int BITS_26_VALUE_2 = 134217728;
    int BITS_26_VALUE_3 = 201326592;
    int BITS_26_VALUE_4 = 268435456;
    int BITS_26_VALUE_5 = 335544320;
    int BITS_26_VALUE_6 = 402653184;
    /**
     * 1 << 20 through 4 << 20, all within MASK_BITS_20_25.
     */
    int BITS_20_VALUE_1 = 1048576;
    int BITS_20_VALUE_2 = 2097152;
    int BITS_20_VALUE_3 = 3145728;
    int BITS_20_VALUE_4 = 4194304;
    /**
     * Sets 1 to 5 reuse the same numbers (each starts at 8192, which is 1 << 13), so a bits-13
     * value alone doesn't tell which set it belongs to.
     */
    int BITS_13_SET_1_VALUE_1 = 8192;
    int BITS_13_SET_1_VALUE_2 = 16384;
    int BITS_13_SET_1_VALUE_3 = 24576;
    int BITS_13_SET_2_VALUE_1 = 8192;
    int BITS_13_SET_2_VALUE_2 = 16384;
    int BITS_13_SET_2_VALUE_3 = 24576;
    int BITS_13_SET_3_VALUE_1 = 8192;
    int BITS_13_SET_3_VALUE_2 = 16384;
    int BITS_13_SET_3_VALUE_3 = 24576;
    int BITS_13_SET_3_VALUE_4 = 32768;
    int BITS_13_SET_3_VALUE_5 = 40960;
    int BITS_13_SET_3_VALUE_6 = 49152;
    int BITS_13_SET_3_VALUE_7 = 57344;
    /**
     * 8 << 13; value 9 is 9 << 13 = 73728, both within MASK_BITS_13_19.
     */
    int BITS_13_SET_3_VALUE_8 = 65536;
    int BITS_13_SET_3_VALUE_9 = 73728;
    int BITS_13_SET_4_VALUE_1 = 8192;
    int BITS_13_SET_4_VALUE_2 = 16384;
    int BITS_13_SET_5_VALUE_1 = 8192;
    int BITS_13_SET_5_VALUE_2 = 16384;
    int BITS_13_SET_5_VALUE_3 = 24576;
    int BITS_13_SET_5_VALUE_4 = 32768;
    /**
     * 1 << 7 up to 12 << 7 = 1536 for value 12. Fields combine by OR: BITS_26_VALUE_2 |
     * BITS_7_SET_1_VALUE_3 = 134217728 + 384 = 134218112, and masking that with MASK_BITS_7_12
     * gives back 384.
     */
    int BITS_7_SET_1_VALUE_1 = 128;
    int BITS_7_SET_1_VALUE_2 = 256;
    int BITS_7_SET_1_VALUE_3 = 384;
    int BITS_7_SET_1_VALUE_4 = 512;
    int BITS_7_SET_1_VALUE_5 = 640;
    int BITS_7_SET_1_VALUE_6 = 768;
    int BITS_7_SET_1_VALUE_7 = 896;
    int BITS_7_SET_1_VALUE_8 = 1024;
    int BITS_7_SET_1_VALUE_9 = 1152;
    int BITS_7_SET_1_VALUE_10 = 1280;
    int BITS_7_SET_1_VALUE_11 = 1408;
    int BITS_7_SET_1_VALUE_12 = 1536;
    int BITS_7_SET_2_VALUE_1 = 128;
    int BITS_7_SET_3_VALUE_1 = 128;
    /**
     * 1 << 1 and 2 << 1; value 17 is 17 << 1 = 34, within MASK_BITS_1_6.
     */
    int BITS_1_VALUE_1 = 2;
    int BITS_1_VALUE_2 = 4;
    int BITS_1_VALUE_17 = 34;
    /**
     * Equal to MASK_BIT_0, since that field is a single bit.
     */
    int BIT_0_VALUE_1 = 1;

    @MainThread
    void load(@NonNull VideoEntry videoEntry, @NonNull ContentEntry content, @NonNull VideoInstance instance);

    void setPlaybackConfig(@NonNull PlaybackConfig config);

    void setPresenter(@NonNull VideoPlayerPresenter presenter);

    @MainThread
    void play();

    @MainThread
    void pause();

    @MainThread
    void stop();

    void togglePlayback();

    void seekTo(float positionSeconds);

    /**
     * Picks up the player again after suspend (the view was detached).
     */
    void resume(@NonNull Context context);

    /**
     * Tears the player down and keeps the position for resume.
     */
    void suspend();

    boolean unload();

    boolean reset();

    void release();

    void toggleMute();

    float getDuration();

    float getPosition();

    /**
     * Buffered amount is on a 0 to 100 scale, while the player volume below is 0 to 1.
     */
    @FloatRange(from = 0, to = 100)
    float getBufferedPercentage();

    @FloatRange(from = 0, to = 1)
    float getVolume();

    /**
     * Takes 0 to 1 despite its name, unlike PlayerControls.setVolumePercent, which takes 0 to 100:
     * half volume is 0.5 here and 50 there.
     */
    void setVolumePercent(@FloatRange(from = 0, to = 1) float percent);

    @FloatRange(from = 0, to = 1)
    float getVolumeStep();

    /**
     * @return The UI view of this video player
     */
    @NonNull
    View onCreateView(@NonNull Context parentContext, @NonNull ViewGroup parentView);

    @Nullable
    View getView();

    /** The view group that ads are laid out in, handed to the controls; none for a renderer without ads. */
    @Nullable
    default ViewGroup getAdLayout() {
        return null;
    }

    @Nullable
    Context getContext();

    @NonNull
    AdViewModel getPlaybackCallbacks();

    @Nullable
    SampleBuffer getSampleBuffer();

    @Nullable
    String getCurrentUrl();

    @MainThread
    @NonNull
    List<VideoLevel> getVideoLevels();

    @NonNull
    String getStreamFormat();

    /**
     * Starts an ad break; false when no ad is played.
     */
    boolean startAd(@Nullable String sourceUrl, long elapsedMs);

    void cancelAd();

    /**
     * @return true when the renderer handles the request itself and the playlist stays put
     */
    boolean onNextRequested();

    boolean onPreviousRequested();

    /**
     * Volume here is on a 0 to 100 scale, unlike the 0 to 1 scale of the enclosing interface.
     */
    interface PlayerControls {

        void setMuted(boolean muted);

        void clearState();

        void setVolumePercent(@FloatRange(from = 0, to = 100) float volumePercent);

        @FloatRange(from = 0, to = 100)
        float getVolume();

        float getBufferedPercent();

    }

    enum PlaybackState {
        Idle, Preparing, Buffering, Ready, Ended
    }

    enum ScaleMode {
        ORIGINAL,
        SCALE,
        FILL;
    }

    /**
     * The message is "Cause: " followed by the code, so code 3 gives "Cause: 3"; the same
     * throwable, possibly null, is both the standard cause and the exception field.
     */
    class PlayerException extends Exception {
        public final int errorCode;

        public final Throwable exception;

        public PlayerException(int errorCode, @Nullable Throwable exception) {
            super("Cause: " + errorCode, exception);
            this.errorCode = errorCode;
            this.exception = exception;
        }
    }

    /**
     * ModalBase's field initializer runs during the implicit super() call, so arguments already
     * exists when these puts run. Only the title depends on mobile; message, cancel, allow-once
     * and always-allow texts are fixed, each stored under an "AlertModal:" key.
     */
    abstract class MeteredNetworkAlert extends ModalBase {

        public MeteredNetworkAlert(@NonNull Context context, boolean allowed, boolean mobile) {
            arguments.putString("AlertModal:KEY_ALERT_TITLE", context.getResources().getString(mobile ? R.string.calneria_modal_metered_network_access_title_mobile : R.string.calneria_modal_metered_network_access_title_metered));
            arguments.putString("AlertModal:KEY_ALERT_MESSAGE", context.getResources().getString(R.string.calneria_modal_metered_network_access_message));
            arguments.putString("AlertModal:KEY_ALERT_CANCEL_TEXT", context.getResources().getString(R.string.calneria_modal_metered_network_access_cancel));
            arguments.putString("AlertModal:KEY_ALERT_NEUTRAL_TEXT", context.getResources().getString(R.string.calneria_modal_metered_network_access_allow_once));
            arguments.putString("AlertModal:KEY_ALERT_OK_TEXT", context.getResources().getString(R.string.calneria_modal_metered_network_access_always_allow));
        }
    }

    /**
     * arguments is final and created empty; subclasses fill it in their constructors, and onResult
     * takes the chosen int request code.
     */
    abstract class ModalBase {

        public final Bundle arguments = new Bundle();

        public abstract void onResult(int requestCode);

    }

}
