/*
 * Declares the stored fields of a paged VideoEntry list (page and row counts, page index,
 * ordering, fetch date, url, page size and items) plus helpers that read an item by position, find
 * an item's index, check for more pages, load the next page in the background and reset the list.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "VideoEntries" that VideoEntriesRealmProxy overrides on its model.
 */
public interface PagedResultInterface {
    int getTotalPageCountValue();

    void setTotalPageCountField(int value);

    int getTotalRowCountValue();

    void setTotalRowCountValue(int value);

    int getPageIndexValue();

    void setPageIndexValue(int value);

    String getOrderByValue();

    void setOrderByValue(String value);

    Date getFetchDateValue();

    void setFetchDateValue(Date value);

    String getUrlValue();

    void setUrlValue(String value);

    int getPageSizeValue();

    void setPageSizeValue(int value);

    RealmList<VideoEntry> getItemsValue();

    void setItemsValue(RealmList<VideoEntry> value);

    VideoEntry getItem(int position);

    boolean hasNext();

    int getPageSize();

    int indexOfItem( VideoEntry item);

    void loadNextPageInBackground( PageCallback<PagedResult> callback);

    void reset();

    void setItems( RealmList<VideoEntry> items);
}
