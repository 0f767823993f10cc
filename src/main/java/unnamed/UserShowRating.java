/*
 * Holds one user rating of a show, keyed by id, with the show's id and an int rating. A proxy
 * subclass binds itself to its stored row in the constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "UserShowRating" (managed through UserShowRatingProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserShowRating extends RealmObject implements UserShowRatingProxyInterface {
    /**
     * Primary key column, so each stored id is unique in the table.
     */
    @PrimaryKey
    public long id;
    public long showId;
    public int rating;

    public UserShowRating() {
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
    public int getRating() {
        return rating;
    }

    @Override
    public void setRating(int value) {
        this.rating = value;
    }
}
