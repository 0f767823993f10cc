package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "VideoEntryView" that VideoEntryViewRealmProxy overrides on its model.
 */
public interface VideoEntryViewRealmProxyInterface {
    long getId();

    void setId(long value);

    long getVideoEntryId();

    void setVideoEntryId(long value);

    Long getLanguageId();

    void setLanguageId(Long value);

    Date getDateCompleted();

    void setDateCompleted(Date value);
}
