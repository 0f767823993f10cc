package unnamed;

/**
 * The accessors of the Realm table "Rating" that RatingRealmProxy overrides on its model.
 */
public interface RatingRealmProxyInterface {
    void setId(long value);

    long getId();

    String getRatingCode();

    void setRatingCode(String value);

    String getDescription();

    void setDescription(String value);

    String getSlug();

    void setSlug(String value);

    RatingSystem getRatingSystem();

    void setRatingSystem(RatingSystem value);

    boolean getMature();

    void setMature(boolean value);
}
