/*
 * Holds one show entry for a user, keyed by id, with the show's id and the date it was added. A
 * proxy subclass binds itself to its stored row in the constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "UserShow" (managed through UserShowProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserShow extends RealmObject implements UserShowProxyInterface {
    /**
     * Primary key column, so each stored id is unique in the table.
     */
    @PrimaryKey
    public long id;
    public long showId;
    public Date dateAdded;

    public UserShow() {
        // Only subclasses that implement RealmObjectProxy take this branch; a plain instance keeps
        // ordinary Java fields.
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
    public long getShowId() {
        return showId;
    }

    @Override
    public void setShowId(long value) {
        this.showId = value;
    }

    @Override
    public Date getDateAdded() {
        return dateAdded;
    }

    @Override
    public void setDateAdded(Date value) {
        this.dateAdded = value;
    }
}
