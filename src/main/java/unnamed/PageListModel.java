/*
 * Holds one cached page of video progress entries, keyed by request url, as both a Realm object
 * and a JSON model. Jackson reads and writes it through the annotated get/apply methods, which
 * forward to plain setters. The date marks when the list was first filled and feeds isExpired. The
 * paging fields are zero-based: pageIndex counts up to totalPageCount minus one, and loadNextPage
 * and loadNextPageAsync build the next request from them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PageListModel extends RealmObject implements
        Pageable<PageListModel, VideoProgress>,
        PlaybackPositionsRealmInterface {

    public PageListModel() {
        // managed proxies need their context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance starts out dated with the server date, which is what isExpired later
        // measures.
        setDate(ApiClient.getServerDate());
    }

    @PrimaryKey
    public String url;

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * The field itself is hidden from JSON, and the "list" key goes through getItems and bindList
     * instead.
     */
    @JsonIgnore
    @Nullable
    public RealmList<VideoProgress> list;

    @Override
    public void setList(RealmList<VideoProgress> list) {
        this.list = list;
    }

    @Override
    public RealmList<VideoProgress> getList() {
        return list;
    }

    public Date date;

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * pageSize is not a JSON key of its own; it is filled from the "limit" entry of params.
     */
    @JsonIgnore
    public int pageSize;

    @Override
    public int getTotalRowCount() {
        return totalRowCount;
    }

    public int totalRowCount;

    @Override
    public void setTotalRowCount(int totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    public int pageIndex;

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    public int totalPageCount;

    @Override
    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public String orderBy;

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Nullable
    @JsonIgnore
    public Map<String, Object> params;

    @Nullable
    @JsonGetter("params")
    public Map<String, Object> getParams() {
        return params;
    }

    @JsonSetter("params")
    public void setParams(@Nullable Map<String, Object> params) {

        // The limit goes through toString and then Integer.parseInt, so 20 and "20" both give a
        // page size of 20. A non-numeric value throws before params is stored.
        if (params != null && params.get("limit") != null) {
            setPageSize(Integer.parseInt(params.get("limit").toString()));
        }

        this.params = params;
    }

    @Override
    @JsonGetter("totalPageCount")
    public int getTotalPages() {
        return getTotalPageCount();
    }

    @Override
    @JsonGetter("pageIndex")
    public int getCurrentPageIndex() {
        return getPageIndex();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int size() {
        // A null list counts as empty.
        return getList() != null ? getList().size() : 0;
    }

    @Override
    @Nullable
    public VideoProgress getItem(int index) {
        // Returns null when there is no list or when index is at or past its end.
        if (getList() != null && index < getList().size()) {
            return getList().get(index);
        }
        return null;
    }

    @Override
    public int indexOfItem(@NonNull VideoProgress item) {

        if (getList() != null) {

            ListIterator listIterator = getList().listIterator();

            while (listIterator.hasNext()) {
                VideoProgress pageableItem = (VideoProgress) listIterator.next();
                // Items match by getId compared with ==, and null entries are skipped. The first
                // match wins.
                if (pageableItem != null && item.getId() == pageableItem.getId()) {
                    // After next(), previousIndex is the position of the element just returned.
                    return listIterator.previousIndex();
                }
            }
        }
        return -1;
    }

    @Override
    @JsonGetter("totalRowCount")
    public int getTotalRows() {
        return getTotalRowCount();
    }

    public Date getDateTime() {
        return getDate();
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    @JsonIgnore
    public boolean hasNext() {
        // Because pages are zero-based, pageIndex 1 with 3 total pages gives true, while pageIndex
        // 2 gives false.
        return getCurrentPageIndex() < getTotalPages() - 1;
    }

    @Override
    @Nullable
    @JsonGetter("list")
    public List<VideoProgress> getItems() {
        return getList();
    }

    @Override
    @JsonSetter("list")
    public void bindList(@Nullable RealmList<VideoProgress> list) {
        // The date is refreshed only when the list goes from null to non-null. Replacing an
        // existing list keeps its original date.
        if (getList() == null && list != null) {
            bindDate(ApiClient.getServerDate());
        }
        setList(list);
    }

    public void bindDate(Date date) {
        setDate(date);
    }

    @JsonSetter("totalPageCount")
    public void applyTotalPageCount(int totalPageCount) {
        setTotalPageCount(totalPageCount);
    }

    @JsonSetter("totalRowCount")
    public void applyTotalRowCount(int totalRowCount) {
        setTotalRowCount(totalRowCount);
    }

    @Override
    @JsonSetter("pageIndex")
    public void applyPageIndex(int pageIndex) {
        setPageIndex(pageIndex);
    }

    public void applyPageSize(int pageSize) {
        setPageSize(pageSize);
    }

    @Override
    @JsonGetter("url")
    @Nullable
    public String getRequestUrl() {
        return getUrl();
    }

    @Override
    @JsonSetter("url")
    public void applyUrl(@Nullable String url) {
        setUrl(url);
    }

    @JsonGetter("orderBy")
    @Nullable
    public String getSortExpression() {
        return getOrderBy();
    }

    @Override
    public int getLimit() {
        return getPageSize();
    }

    @JsonSetter("orderBy")
    public void applyOrderBy(@Nullable String sortExpression) {
        setOrderBy(sortExpression);
    }

    @Override
    public boolean isExpired() {
        return ExpiryChecker.isExpired(getDate());
    }

    @Override
    public void reset() {
        // Page index, date and list are all cleared. Because bindList(null) does not touch the
        // date, the date stays null afterwards.
        applyPageIndex(0);
        bindDate(null);
        bindList(null);
    }

    @Override
    public void loadNextPage(@Nullable PageCallback<PageListModel> callback) {
        // Normally one past the current page, for example 2 becomes 3. A null or empty list
        // restarts from page 0.
        int nextPage = getCurrentPageIndex() + 1;

        if (getList() == null || getList().size() == 0) {
            nextPage = 0;
        }

        String url = getRequestUrl();
        // The request is sent only when the page exists and a url is set. If totalPageCount was
        // never set it is 0, so even page 0 fails and the callback gets error code 0.
        if (nextPage < getTotalPages() && url != null) {
            ProgressApi.v3_playback_progress_all(
                    url,
                    nextPage,
                    getPageSize(),
                    callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

    @Override
    public void loadNextPageAsync(@Nullable PageCallback<PageListModel> callback) {
        // Works the same way as loadNextPage but calls the asynchronous API.
        int nextPage = getCurrentPageIndex() + 1;

        if (getList() == null || getList().size() == 0) {
            nextPage = 0;
        }

        String url = getRequestUrl();
        if (nextPage < getTotalPages() && url != null) {
            ProgressApi.v3_playback_progress_all_async(
                    url,
                    nextPage,
                    getPageSize(),
                    callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

}
