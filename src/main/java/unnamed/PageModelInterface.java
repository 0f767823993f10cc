/*
 * Declares the stored fields of a paged TvShow list (page counts, current page, order, base url,
 * limit, items and date) together with helpers that read an item by position, find an item's
 * index, tell whether more pages exist, start a page load that reports to a PageCallback, and
 * reset the list.
 */
package unnamed;

import java.util.List;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Shows" that ShowsRealmProxy overrides on its model.
 */
public interface PageModelInterface {
    int getTotalPageCount();

    void setTotalPageCount(int value);

    int getTotalRows();

    /**
     * Pairs with getTotalRows as the row-count setter.
     */
    void setTotalRowCountValue(int value);

    int getCurrentPage();

    void setCurrentPage(int value);

    String getOrder();

    void setOrder(String value);

    String getBaseUrlValue();

    void setBaseUrl(String value);

    int getLimit();

    void setLimit(int value);

    RealmList<TvShow> getItems();

    void setItems(RealmList<TvShow> value);

    Date getDate();

    void setDate(Date value);

    List<TvShow> getList();

    TvShow getItem(int position);

    boolean hasNext();

    int getPageSize();

    int getTotalPages();

    int indexOf( TvShow item);

    void loadPreviousPage( PageCallback<PageModel> pageCallback);

    void reset();

    void setList( RealmList<TvShow> list);
}
