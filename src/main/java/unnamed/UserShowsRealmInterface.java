/*
 * Declares a getter and setter for each of the eight properties of a stored page of followed
 * shows. UserShows implements them on its own fields, and the page's entries are typed as a
 * RealmList of UserShow.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "UserShows" that UserShowsRealmProxy overrides on its model.
 */
public interface UserShowsRealmInterface {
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

    RealmList<UserShow> getCollection();

    void setCollection(RealmList<UserShow> value);

    Date getDateCreated();

    void setDateCreated(Date value);
}
