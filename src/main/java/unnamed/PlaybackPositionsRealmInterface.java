/*
 * Describes a paged list of video progress entries. Stored paging columns (page counts, index,
 * ordering, URL, size and fetch date) come with getter and setter pairs. Then come paging helpers
 * that index into the list, report whether another page exists, reset the state and load the next
 * page asynchronously through a callback.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "PlaybackPositions" that PlaybackPositionsRealmProxy overrides on its model.
 */
public interface PlaybackPositionsRealmInterface {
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

    RealmList<VideoProgress> getList();

    void setList(RealmList<VideoProgress> value);

    Date getDate();

    void setDate(Date value);

    String getRequestUrl();

    VideoProgress getItem(int index);

    boolean hasNext();

    int getCurrentPageIndex();

    int getLimit();

    int getTotalPages();

    int getTotalRows();

    int indexOfItem( VideoProgress item);

    void applyPageIndex(int pageIndex);

    void applyUrl( String url);

    void bindList( RealmList<VideoProgress> list);

    void loadNextPageAsync( PageCallback<PageListModel> callback);

    void reset();
}
