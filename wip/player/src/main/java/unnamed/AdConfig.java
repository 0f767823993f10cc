package unnamed;

import androidx.annotation.Nullable;

/**
 * The ad settings of one playback: the ad tag and provider from the app config, whether ads are
 * on (off with the watchNoAds permission), and which ad network is tried next. The ad tag is the
 * primary network; once it is skipped the fallback network (none unless set) is tried, and reset
 * goes back to the primary one.
 */
public class AdConfig {

    public static final int DEFAULT_MAX_RETRIES = 2;

    @Nullable
    private String adTag;
    @Nullable
    private String adProvider;
    private boolean enabled;
    private boolean primarySkipped;
    @Nullable
    private MediaFileEntry fallbackNetwork;

    public void setAdTag(@Nullable String adTag) {
        this.adTag = adTag;
    }

    @Nullable
    public String getAdTag() {
        return adTag;
    }

    public void setAdProvider(@Nullable String adProvider) {
        this.adProvider = adProvider;
    }

    @Nullable
    public String getAdProvider() {
        return adProvider;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxRetries() {
        return DEFAULT_MAX_RETRIES;
    }

    /**
     * The ad tag as a network entry, or null once it was skipped or when there is no tag.
     */
    @Nullable
    public MediaFileEntry getPrimaryNetwork() {
        if (primarySkipped || adTag == null || adTag.isEmpty()) {
            return null;
        }
        MediaFileEntry network = new MediaFileEntry();
        network.setUrl(adTag);
        network.setNetworkType(adProvider != null ? adProvider : MediaFileEntry.NetworkType.IMA.name());
        return network;
    }

    @Nullable
    public MediaFileEntry getFallbackNetwork() {
        return fallbackNetwork;
    }

    public void setFallbackNetwork(@Nullable MediaFileEntry fallbackNetwork) {
        this.fallbackNetwork = fallbackNetwork;
    }

    public void onSkipped() {
        primarySkipped = true;
    }

    public void reset() {
        primarySkipped = false;
    }
}
