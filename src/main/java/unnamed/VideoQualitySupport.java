package unnamed;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The renderer's hold on its track selector for the quality menu: the largest video height the
 * selector may pick (the "auto" choice clears the cap).
 */
public class VideoQualitySupport {

    @NonNull
    private final DefaultTrackSelector trackSelector;

    public VideoQualitySupport(@NonNull DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @NonNull
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }
}
