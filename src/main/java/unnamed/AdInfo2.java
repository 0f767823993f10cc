/*
 * Holds one flat set of ad flags and counters that the ad controller writes and bound views read.
 * Most setters call notifyChange, which tells data binding that every property may have changed,
 * not only the one set; setAutoContinue, setHistoryDisabled, setFlags, setBitrateKbps,
 * setLastRequestTime and setContentId do not, so their new values reach bound views only with the
 * next notifying change. Several getters are second names for one field, and isActive, isSkippable
 * and isClickable are derived from other fields rather than stored.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The ad state of the player: whether an ad break is active, loaded and playing, its click-through
 * url and remaining time, and the request bookkeeping of the ad controller. The renderer and the
 * controls read it through AdViewModel.getAdInfo.
 */
public class AdInfo2 extends BaseObservable {

    private boolean active;
    private boolean playing;
    private boolean paused;
    private boolean started;
    private boolean loading;
    private boolean loaded;
    private boolean visible;
    private boolean requesting;
    private boolean adRequested;
    private boolean preRoll;
    private boolean mediaPlaying;
    /**
     * Both default to true, so a fresh instance starts playback and continues after an ad unless
     * told otherwise.
     */
    private boolean playWhenReady = true;
    private boolean autoContinue = true;
    /**
     * Read by AdViewModel.isHistoryDisabled: while true, that class stops passing playback states
     * to its tracking stream.
     */
    private boolean historyDisabled;
    private int flags;
    /**
     * Seconds left before the ad can be skipped; isSkippable treats zero or any negative value as
     * elapsed.
     */
    private int remainingSeconds;
    private int bitrateKbps;
    private long lastRequestTime;
    /**
     * Click-through url of the current ad; setting it to null turns isClickable off.
     */
    @Nullable
    private String clickThroughUrl;
    @Nullable
    private String title;
    @Nullable
    private String contentId;

    /**
     * An ad break is on: the ad controller's request for it went out (requesting, until the break
     * ends or is reset) or an ad is loaded into the player (active).
     */
    @Bindable
    public boolean isActive() {
        // A requested break counts as active before any media is loaded, so this can be true while
        // isAdPlaying, which reads only the active field, is still false.
        return active || requesting;
    }

    public void setAdActive(boolean active) {
        this.active = active;
        notifyChange();
    }

    /**
     * The player shows ad media, not content: set when the ExoPlayer renderer's playAd loads an ad
     * or the cast receiver has one loaded; the ad controller's resetState clears it.
     */
    public boolean isAdPlaying() {
        return active;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyChange();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        notifyChange();
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
        notifyChange();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Same field as isLoading under a second name.
     */
    public boolean isBuffering() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    @Bindable
    public boolean isLoaded() {
        return loaded;
    }

    public void setAdLoaded(boolean loaded) {
        this.loaded = loaded;
        notifyChange();
    }

    public boolean isAdIsVisible() {
        return visible;
    }

    public void setAdVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    public boolean isRequesting() {
        return requesting;
    }

    /**
     * Also changes isActive, since that getter ORs this flag in.
     */
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
        notifyChange();
    }

    public boolean isAdRequested() {
        return adRequested;
    }

    public void setAdRequested(boolean adRequested) {
        this.adRequested = adRequested;
        notifyChange();
    }

    public boolean isPreRoll() {
        return preRoll;
    }

    public boolean isAdBeforeContent() {
        return preRoll;
    }

    public void setPreRoll(boolean preRoll) {
        this.preRoll = preRoll;
        notifyChange();
    }

    public boolean isMediaPlaying() {
        return mediaPlaying;
    }

    public void setMediaPlaying(boolean mediaPlaying) {
        this.mediaPlaying = mediaPlaying;
        notifyChange();
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        notifyChange();
    }

    public boolean isAutoContinue() {
        return autoContinue;
    }

    public void setAutoContinue(boolean autoContinue) {
        this.autoContinue = autoContinue;
    }

    public boolean isHistoryDisabled() {
        return historyDisabled;
    }

    public void setHistoryDisabled(boolean historyDisabled) {
        this.historyDisabled = historyDisabled;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Bindable
    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
        notifyChange();
    }

    public int getBitrateKbps() {
        return bitrateKbps;
    }

    public void setBitrateKbps(int bitrateKbps) {
        this.bitrateKbps = bitrateKbps;
    }

    /**
     * Stored as given; no logic in this class reads or compares it.
     */
    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    @Nullable
    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    /**
     * Only null counts as no url; an empty string still makes the ad clickable.
     */
    public boolean isClickable() {
        return clickThroughUrl != null;
    }

    public boolean isSkippable() {
        // Example: an ad loaded with 5 seconds left is not skippable; once the count reaches 0 it
        // is. With no ad loaded (active false) it is never skippable, whatever the count.
        return active && remainingSeconds <= 0;
    }

    public void setClickThroughUrl(@Nullable String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
        notifyChange();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        notifyChange();
    }

    @Nullable
    public String getContentId() {
        return contentId;
    }

    public void setContentId(@Nullable String contentId) {
        this.contentId = contentId;
    }
}
