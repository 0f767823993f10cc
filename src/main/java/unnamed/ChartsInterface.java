/*
 * Declares two groups of methods: getter and setter pairs for the stored paging fields (page and
 * row counts, page index and size, sort order, url, chart list and date) and paging operations
 * over the chart list. Implementers supply both groups; the interface fixes no order of calls.
 */
package unnamed;

import java.util.List;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Charts" that ChartsRealmProxy overrides on its model.
 */
public interface ChartsInterface {
    int getTotalPageCountValue();

    void setTotalPageCountValue(int value);

    int getTotalRowCountValue();

    void setTotalRowCountValue(int value);

    int getPageIndexValue();

    void setPageIndexValue(int value);

    String getOrderByValue();

    void setOrderByValue(String value);

    String getUrlValue();

    void setUrlValue(String value);

    int getPageSizeValue();

    void setPageSizeValue(int value);

    RealmList<Chart> getListValue();

    void setListValue(RealmList<Chart> value);

    Date getDateValue();

    void setDateValue(Date value);

    Chart getItem(int position);

    List<Chart> getItems();

    boolean hasNext();

    boolean isExpired();

    int getPageSize();

    int indexOf( Chart item);

    /**
     * The callback is typed with PagedRequest, not with this interface, so a loaded page reaches
     * the caller as a PagedRequest.
     */
    void loadNextPageInBackground( PageCallback<PagedRequest> callback);

    void reset();

    void setList( RealmList<Chart> list);
}
