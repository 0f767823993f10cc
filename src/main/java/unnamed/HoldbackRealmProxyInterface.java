package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "SimulcastHoldback" that HoldbackRealmProxy overrides on Holdback.
 */
public interface HoldbackRealmProxyInterface {
    long getId();

    void setId(long value);

    Date getStartDate();

    void setStartDate(Date value);

    Date getEndDate();

    void setEndDate(Date value);
}
