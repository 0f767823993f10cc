/*
 * Holds one page of a Genre list together with paging metadata. It is stored as a Realm object
 * keyed by url, and its JSON names are bound by annotated getter and setter methods. Loading the
 * next page passes the url, the next page index and the page size to PageFetcher; the page size is
 * taken from the "limit" entry of params. A timestamp, set from the server date on construction
 * and when a list first arrives, feeds isExpired. reset clears the index, timestamp and list, so
 * the next load starts at page 0.
 */
package unnamed;

import io.realm.annotations.Ignore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.RealmList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Paged response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagedListResponse extends RealmObject implements Pageable<PagedListResponse, Genre>, GenresInterface {
    public int totalPageCount;
    public String orderBy;
    @PrimaryKey
    public String url;
    @JsonIgnore
    @Nullable
    public RealmList<Genre> list;
    public Date timestamp;
    public int totalRowCount;
    /**
     * Not read from JSON directly. It is filled in by setParams from the "limit" entry, or by
     * updatePageSize.
     */
    @JsonIgnore
    public int pageSize;
    public int pageIndex;
    @Nullable @Ignore
    public Map<String, Object> params;

    public PagedListResponse() {
        // A Realm proxy subclass needs its object context injected before any accessor below is
        // called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTimestamp(ApiClient.getServerDate());
    }

    public void resetTimestamp(Date timestamp) {
        setTimestamp(timestamp);
    }

    public Date getTimestampValue() {
        return getTimestamp();
    }

    @Override
    public void reset() {
        updatePageIndex(0);
        // The timestamp is cleared before the list. updateList(null) never restamps, so the
        // timestamp stays null after reset.
        resetTimestamp(null);
        updateList(null);
    }

    @Override
    @JsonGetter("pageIndex")
    public int getPageIndexValue() {
        return getPageIndex();
    }

    @Override
    @JsonGetter("list")
    @Nullable
    public List<Genre> getItems() {
        return getList();
    }

    @Override
    @JsonSetter("list")
    public void updateList(@Nullable RealmList<Genre> list) {
        // The timestamp is refreshed only when a list arrives where there was none. Replacing an
        // existing list keeps the old timestamp.
        if(getList() == null && list != null) {
            resetTimestamp(ApiClient.getServerDate());
        }
        setList(list);
    }

    public void updatePageSize(int pageSize) {
        setPageSize(pageSize);
    }

    @Override
    public int getPageSizeValue() {
        return getPageSize();
    }

    @Override
    @JsonSetter("pageIndex")
    public void updatePageIndex(int pageIndex) {
        setPageIndex(pageIndex);
    }

    @JsonSetter("totalPageCount")
    public void updateTotalPageCount(int totalPageCount) {
        setTotalPageCount(totalPageCount);
    }

    @Override
    @JsonGetter("totalPageCount")
    public int getPageCountTotal() {
        return getTotalPageCount();
    }

    @JsonSetter("totalRowCount")
    public void updateTotalRowCount(int totalRowCount) {
        setTotalRowCount(totalRowCount);
    }

    @Override
    @JsonGetter("totalRowCount")
    public int getRowCount() {
        return getTotalRowCount();
    }

    @JsonSetter("orderBy")
    public void updateOrderBy(@Nullable String orderBy) {
        setOrderBy(orderBy);
    }

    @JsonGetter("orderBy")
    @Nullable
    public String getOrderByParam() {
        return getOrderBy();
    }

    @Override
    @JsonSetter("url")
    public void updateUrl(@Nullable String url) {
        setUrl(url);
    }

    @Override
    @JsonGetter("url")
    @Nullable
    public String getUrlParam() {
        return getUrl();
    }

    @JsonGetter("params")
    @Nullable
    public Map<String, Object> getParams() {
        return params;
    }

    @JsonSetter("params")
    public void setParams(@Nullable Map<String, Object> params) {
        // For example, a "limit" of 20 or "20" becomes page size 20. Text that is not an integer
        // makes parseInt throw, and then params is not stored.
        if(params != null && params.get("limit") != null){
            setPageSize(Integer.parseInt(params.get("limit").toString()));
        }
        this.params = params;
    }

    @Override
    public void loadNextPage(@Nullable final PageCallback<PagedListResponse> callback) {
        // A null or empty list means nothing is loaded yet, so the first page is requested. For
        // example, with pageIndex 2, items present and totalPageCount 3, index 3 is not below 3,
        // so onError is called instead of fetching.
        int pageIndex = getPageIndexValue() + 1;
        if(getList() == null || getList().size() == 0) {
            pageIndex = 0;
        }
        String url = getUrlParam();
        if(pageIndex < getPageCountTotal() && url != null) {
            PageFetcher.fetchPage(url, pageIndex, getPageSize(), callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

    @Override
    public void fetchNextPageAsync(@Nullable final PageCallback<PagedListResponse> callback) {
        // Same page selection as loadNextPage; only the fetch call differs.
        int pageIndex = getPageIndexValue() + 1;
        if(getList() == null || getList().size() == 0) {
            pageIndex = 0;
        }
        String url = getUrlParam();
        if(pageIndex < getPageCountTotal() && url != null) {
            PageFetcher.fetchPageAsync(url, pageIndex, getPageSize(), callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

    @Override
    public boolean isExpired() {
        return ExpiryChecker.isExpired(getTimestamp());
    }

    @Override
    public int size() {
        return getList() != null ? getList().size() : 0;
    }

    /**
     * For example, pageIndex 1 with totalPageCount 3 gives 1 < 2, which is true. With pageIndex 2
     * there is no next page.
     */
    @Override
    @JsonIgnore
    public boolean hasNext() {
        // Unlike loadNextPage, this does not reset for an empty list. When totalPageCount is 0 it
        // is always false.
        return getPageIndexValue() < getPageCountTotal() - 1;
    }

    @Override
    @Nullable
    public Genre getItem(int index) {
        // Returns null when the list is null or the index is at or past its end. The cast is
        // needed because getList returns a raw RealmList.
        if(getList() != null && index < getList().size()) {
            return (Genre) getList().get(index);
        }
        return null;
    }

    @Override
    public int indexOfItem(@NonNull Genre item) {
        if(getList() != null) {
            ListIterator themeItr = getList().listIterator();
            while (themeItr.hasNext()) {
                Genre theme = (Genre) themeItr.next();
                // Items are matched by getId rather than by object equality, and null entries are
                // skipped. previousIndex gives the position of the element that next just
                // returned.
                if(theme != null && item.getId() == theme.getId()) {
                    return themeItr.previousIndex();
                }
            }
        }
        return -1;
    }

    /**
     * Plain field accessors. Every other method uses them instead of the fields, except that
     * getParams and setParams touch params directly.
     */
    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setList(RealmList<Genre> list) {
        this.list = list;
    }

    /**
     * Declared with a raw RealmList type, which is why the callers cast each element to Genre.
     */
    @Override
    public RealmList getList() {
        return list;
    }

    @Override
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    @Override
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setTotalRowCount(int totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getTotalRowCount() {
        return totalRowCount;
    }

    @Override
    public String getOrderBy() {
        return orderBy;
    }
}
