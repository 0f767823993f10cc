package unnamed;

/**
 * The accessors of the Realm table "Country" that CountryRealmProxy overrides on its model.
 */
public interface CountryRealmInterface {
    long getId();

    void setId(long value);

    String getCountryCode();

    void setCountryCode(String value);

    String getName();

    void setName(String value);

    RatingSystem getRatingSystem();

    void setRatingSystem(RatingSystem value);
}
