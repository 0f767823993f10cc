package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "RatingDistribution" (managed through RatingDistributionRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingDistribution extends RealmObject implements RatingDistributionRealmProxyInterface {
    @PrimaryKey
    public long id;
    public int ratingValue;
    public int ratingCount;
    public float ratingWidth;

    public RatingDistribution() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public float realmGet$ratingWidth() {
        return ratingWidth;
    }

    @Override
    public void realmSet$ratingCount(int value) {
        this.ratingCount = value;
    }

    @Override
    public void realmSet$ratingValue(int value) {
        this.ratingValue = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public int realmGet$ratingValue() {
        return ratingValue;
    }

    @Override
    public void realmSet$ratingWidth(float value) {
        this.ratingWidth = value;
    }

    @Override
    public int realmGet$ratingCount() {
        return ratingCount;
    }

    /** The rating value (score) this bucket counts. */
    public int getScore() {
        return realmGet$ratingValue();
    }

    /** The bucket's share of all ratings, as stored in ratingWidth. */
    public float getShare() {
        return realmGet$ratingWidth();
    }
}
