/*
 * Holds one country row: an id that is the primary key, a country code, a name and a link to a
 * RatingSystem object, each reached through a plain getter and setter pair.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Country" (managed through CountryRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Country extends RealmObject implements CountryRealmInterface {
    /**
     * As the primary key, id must be unique within the table, so a second object with the same id
     * cannot be added as a new row.
     */
    @PrimaryKey
    public long id;
    public String countryCode;
    public String name;
    public RatingSystem ratingSystem;

    public Country() {
        // Only a Realm-generated subclass passes this check and injects its object context; on a
        // plain unmanaged instance nothing happens.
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
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public RatingSystem getRatingSystem() {
        return ratingSystem;
    }

    @Override
    public void setRatingSystem(RatingSystem value) {
        this.ratingSystem = value;
    }
}
