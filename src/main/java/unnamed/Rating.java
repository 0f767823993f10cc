/*
 * Holds one content rating keyed by id: its code, text, slug, mature flag and the rating system it
 * belongs to. Its accessors read and write the public fields directly; a managed proxy subclass
 * overrides them to use the stored row instead, which is why callers should go through the
 * accessors.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Rating" (managed through RatingRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rating extends RealmObject implements RatingRealmProxyInterface {
    /**
     * Primary key: within the table each id names at most one row.
     */
    @PrimaryKey
    public long id;
    public String ratingCode;
    public String description;
    public String slug;
    public RatingSystem ratingSystem;
    public boolean mature;

    public Rating() {
        // Only a proxy subclass passes this test; it binds itself to the row being created. A
        // plain new Rating() stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getRatingCode() {
        return ratingCode;
    }

    @Override
    public void setRatingCode(String value) {
        this.ratingCode = value;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    @Override
    public void setSlug(String value) {
        this.slug = value;
    }

    @Override
    public RatingSystem getRatingSystem() {
        return ratingSystem;
    }

    @Override
    public void setRatingSystem(RatingSystem value) {
        this.ratingSystem = value;
    }

    @Override
    public boolean getMature() {
        return mature;
    }

    @Override
    public void setMature(boolean value) {
        this.mature = value;
    }
}
