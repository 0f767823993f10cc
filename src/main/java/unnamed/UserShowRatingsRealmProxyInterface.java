/*
 * Declares a getter and setter for each of eight properties of one page of ratings: page and row
 * counts, page index, ordering, url, limit, the rating entries and a creation date.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "UserShowRatings" that UserShowRatingsRealmProxy overrides on UserShowRatings.
 */
public interface UserShowRatingsRealmProxyInterface {
    int getTotalPageCount();

    void setTotalPageCount(int value);

    int getTotalRowCount();

    void setTotalRowCount(int value);

    int getPageIndex();

    void setPageIndex(int value);

    String getOrderBy();

    void setOrderBy(String value);

    String getUrl();

    void setUrl(String value);

    int getLimit();

    void setLimit(int value);

    /**
     * The page's entries, typed as a RealmList of UserShowRating.
     */
    RealmList<UserShowRating> getCollection();

    void setCollection(RealmList<UserShowRating> value);

    Date getDateCreated();

    void setDateCreated(Date value);
}
