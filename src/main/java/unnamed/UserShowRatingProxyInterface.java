package unnamed;

/**
 * The accessors of the Realm table "UserShowRating" that UserShowRatingProxy overrides on its model.
 */
public interface UserShowRatingProxyInterface {
    long getId();

    void setId(long value);

    long getShowId();

    void setShowId(long value);

    int getRating();

    void setRating(int value);
}
