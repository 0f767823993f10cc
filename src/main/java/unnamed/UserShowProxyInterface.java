package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "UserShow" that UserShowProxy overrides on its model.
 */
public interface UserShowProxyInterface {
    long getId();

    void setId(long value);

    long getShowId();

    void setShowId(long value);

    Date getDateAdded();

    void setDateAdded(Date value);
}
