/*
 * Pairs each stored column of a watched-position record with a retrieve method and an assign
 * method. The language id is the only boxed Long, so it alone can be null. Every other value is a
 * primitive, which reads as zero or false when unset.
 */
package unnamed;

/**
 * The accessors of the Realm table "PlaybackPosition" that PlaybackPositionProxy overrides on its model.
 */
public interface PlaybackPositionInterface {
    long retrieveId();

    void assignId(long id);

    long retrieveDateAdded();

    void assignDateAdded(long dateAdded);

    long retrieveDateUpdated();

    void assignDateUpdated(long dateUpdated);

    long retrievePosition();

    void assignPosition(long position);

    boolean retrieveComplete();

    void assignComplete(boolean complete);

    int retrievePositionInMinutes();

    void assignPositionInMinutes(int positionInMinutes);

    int retrievePercentageWatched();

    void assignPercentageWatched(int percentageWatched);

    long retrieveVideoEntryId();

    void assignVideoEntryId(long videoEntryId);

    Long retrieveLanguageId();

    void assignLanguageId(Long languageId);
}
