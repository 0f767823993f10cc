/*
 * Declares the accessors that a Realm proxy overrides on the paged genre list model. They cover
 * getters and setters for the stored paging columns, the linked Genre list and a timestamp. They
 * also cover derived paging queries, and operations that reset the paging state, replace the list,
 * page index or URL, and load the next page, reporting to a PageCallback of PagedListResponse.
 */
package unnamed;

import java.util.List;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Genres" that GenresRealmProxy overrides on its model.
 */
public interface GenresInterface {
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

    int getPageSize();

    void setPageSize(int value);

    RealmList<Genre> getList();

    void setList(RealmList<Genre> value);

    Date getTimestamp();

    void setTimestamp(Date value);

    Genre getItem(int index);

    List<Genre> getItems();

    String getUrlParam();

    boolean hasNext();

    int getPageCountTotal();

    int getPageIndexValue();

    int getPageSizeValue();

    int getRowCount();

    int indexOfItem( Genre item);

    void loadNextPage( PageCallback<PagedListResponse> callback);

    void fetchNextPageAsync( PageCallback<PagedListResponse> callback);

    void reset();

    void updateList( RealmList<Genre> list);

    void updatePageIndex(int pageIndex);

    void updateUrl( String url);
}
