package unnamed;

/**
 * The accessors of the Realm table "RatingDistribution" that RatingDistributionRealmProxy overrides on its model.
 */
public interface RatingDistributionRealmProxyInterface {
    float realmGet$ratingWidth();

    void realmSet$ratingCount(int value);

    void realmSet$ratingValue(int value);

    long realmGet$id();

    void realmSet$id(long value);

    int realmGet$ratingValue();

    void realmSet$ratingWidth(float value);

    int realmGet$ratingCount();
}
