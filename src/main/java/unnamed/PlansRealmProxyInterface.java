/*
 * Declares getter and setter pairs for one page of Plan results: the page and row counts, the
 * current page index, the limit, the ordering, a URL, the creation date and the Plan list.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Plans" that PlansRealmProxy overrides on Plans.
 */
public interface PlansRealmProxyInterface {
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
     * The collection is typed as Realm's RealmList of Plan, not java.util.List, so setters must be
     * given that list type.
     */
    RealmList<Plan> getCollection();

    void setCollection(RealmList<Plan> value);

    Date getDateCreated();

    void setDateCreated(Date value);
}
