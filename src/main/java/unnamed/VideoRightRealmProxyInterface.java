package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "VideoRight" that VideoRightRealmProxy overrides on VideoRight.
 */
public interface VideoRightRealmProxyInterface {
    long getId();

    void setId(long value);

    Date getStartDate();

    void setStartDate(Date value);

    Date getEndDate();

    void setEndDate(Date value);

    Right getRight();

    void setRight(Right value);
}
