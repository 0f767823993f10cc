/*
 * Holds one VideoEntryView row: its own id, the id of a video entry, an optional language id and
 * an optional completion date. The entry and the language are kept as plain ids, not as Realm
 * links.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "VideoEntryView" (managed through VideoEntryViewRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoEntryView extends RealmObject implements VideoEntryViewRealmProxyInterface {
    @PrimaryKey
    public long id;
    public long videoEntryId;
    /**
     * Boxed so it can be null, unlike videoEntryId, which reads 0 when unset.
     */
    public Long languageId;
    public Date dateCompleted;

    public VideoEntryView() {
        // Only a Realm-made proxy subclass passes this check and attaches to its Realm; an object
        // built with new stays unmanaged and keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public long getVideoEntryId() {
        return videoEntryId;
    }

    @Override
    public void setVideoEntryId(long value) {
        this.videoEntryId = value;
    }

    @Override
    public Long getLanguageId() {
        return languageId;
    }

    @Override
    public void setLanguageId(Long value) {
        this.languageId = value;
    }

    @Override
    public Date getDateCompleted() {
        return dateCompleted;
    }

    @Override
    public void setDateCompleted(Date value) {
        this.dateCompleted = value;
    }
}
