package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "SimulcastHoldback" (managed through HoldbackRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Holdback extends RealmObject implements HoldbackRealmProxyInterface {
    @PrimaryKey
    public long id;
    public Date startDate;
    public Date endDate;

    public Holdback() {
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
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Date value) {
        this.startDate = value;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Date value) {
        this.endDate = value;
    }

    /** Length of the holdback in milliseconds (end minus start); 0 while either date is unknown. */
    public long getDuration() {
        Date start = getStartDate();
        Date end = getEndDate();
        return start != null && end != null ? end.getTime() - start.getTime() : 0L;
    }
}
