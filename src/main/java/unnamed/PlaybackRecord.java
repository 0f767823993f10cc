/*
 * Contract for a playback item's duration, title, subtitle URL, entry id and slug accessors.
 */
package unnamed;

public interface PlaybackRecord {
    Long getDuration();
    String getTitle();
    String getSubtitleUrl();
    long getEntryId();
    void setDuration(Long duration);
    void setEntryId(long entryId);
    void setSlug(String slug);
    void setTitle(String title);
}
