/*
 * Holds one page of UserShowRating items in collection, together with paging counters, a sort key,
 * a limit and a dateCreated timestamp, stored under the url primary key. In this class the
 * accessors only read and assign fields. UserShowRatingsRealmProxy overrides them to work on a
 * stored row, and the constructor binds that row before any accessor runs.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "UserShowRatings" (managed through UserShowRatingsRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserShowRatings extends RealmObject implements UserShowRatingsRealmProxyInterface {
    public int totalPageCount;
    public int totalRowCount;
    public int pageIndex;
    public String orderBy;
    /**
     * url is the primary key: its value picks the row, and UserShowRatingsRealmProxy rejects
     * changing it once the object is stored.
     */
    @PrimaryKey
    public String url;
    public int limit;
    /**
     * Once stored, this list links to the rows of its UserShowRating items by row index instead of
     * holding copies.
     */
    public RealmList<UserShowRating> collection;
    /**
     * May be null; the stored dateCreated column is declared nullable.
     */
    public Date dateCreated;

    public UserShowRatings() {
        // Only the proxy subclass takes this branch; a plain UserShowRatings keeps ordinary Java
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    @Override
    public void setTotalPageCount(int value) {
        this.totalPageCount = value;
    }

    @Override
    public int getTotalRowCount() {
        return totalRowCount;
    }

    @Override
    public void setTotalRowCount(int value) {
        this.totalRowCount = value;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void setPageIndex(int value) {
        this.pageIndex = value;
    }

    @Override
    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(String value) {
        this.orderBy = value;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setLimit(int value) {
        this.limit = value;
    }

    @Override
    public RealmList<UserShowRating> getCollection() {
        return collection;
    }

    @Override
    public void setCollection(RealmList<UserShowRating> value) {
        this.collection = value;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }

    @Override
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
}
