/*
 * Holds one paged list of VideoEntry results that Realm persists, keyed by url, and that Jackson
 * maps through the annotated getters and setters. The public accessors go through the Value
 * methods, which read and write the fields directly. The stored url is passed through
 * Pageable.UrlHelper.appendParams with the current params, and setParams also copies limit and
 * orderBy into pageSize and orderBy. loadNextPage and loadNextPageInBackground work out the next
 * page index from pageIndex, items and totalPageCount and hand the request to VideoApiClient.
 * fetchDate, set on construction and when a first item list arrives, drives isStale and isExpired.
 */
package unnamed;

import io.realm.annotations.Ignore;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.RealmList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PagedResult extends RealmObject implements Pageable<PagedResult, VideoEntry>, PagedResultInterface {

    // SERIALIZATION KEYS
    public static final String URL_KEY = "url";
    // PROPERTIES

    @PrimaryKey
    public String url;
    public int pageIndex;
    public int totalPageCount;
    public int totalRowCount;
    /**
     * Marked Ignore so Realm does not store it; it lives only as long as this object and is read
     * again whenever setUrl runs.
     */
    @Ignore
    @Nullable
    public Map<String, Object> params;
    public String orderBy;

    /**
     * Excluded from JSON; it is set from the limit entry of params or through setPageSize.
     */
    @JsonIgnore
    public int pageSize;

    /**
     * Jackson ignores the field itself and maps the items through the "list" getter and setter
     * instead.
     */
    @JsonIgnore
    @Nullable
    public RealmList<VideoEntry> items;
    public Date fetchDate;

    public PagedResult() {
        super();

        // When Realm has created this object as a proxy, its object context is injected before any
        // field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time from ApiClient.getServerDate(); isStale and isExpired measure
        // age from it.
        setFetchDateValue(ApiClient.getServerDate());
    }

    @JsonGetter("pageIndex")
    @Override
    public int getPageIndex() {
        return getPageIndexValue();
    }

    /**
     * Reset the state of the pages
     */
    @Override
    public void reset() {
        // After reset the items are null, so the next setItems with a list stamps a new fetch date
        // and loadNextPage starts again at page 0.
        setPageIndex(0);
        setFetchDate(null);
        setItems(null);
    }

    /**
     * Gets the item at the given position, or null if there is none.
     */
    @Nullable
    @Override
    public VideoEntry getItem(int position) {
        // Returns null rather than throwing for a missing list or a position outside 0..size-1;
        // with 3 items, position 3 gives null.
        return (getItemsValue() != null && position >= 0 && position < getItemsValue().size()) ? (VideoEntry) getItemsValue().get(position) : null;
    }

    public Date getFetchDate() {
        return getFetchDateValue();
    }

    public void setFetchDate(Date fetchDate) {
        setFetchDateValue(fetchDate);
    }

    @JsonGetter("totalRowCount")
    @Override
    public int getTotalRowCount() {
        return getTotalRowCountValue();
    }

    @JsonGetter("totalPageCount")
    @Override
    public int getTotalPageCount() {
        return getTotalPageCountValue();
    }

    @JsonSetter("totalPageCount")
    public void setTotalPageCount(int totalPageCount) {
        setTotalPageCountField(totalPageCount);
    }

    @JsonSetter("totalRowCount")
    public void setTotalRowCount(int totalRowCount) {
        setTotalRowCountValue(totalRowCount);
    }

    @JsonGetter("url")
    @Nullable
    @Override
    public String getUrl() {
        return getUrlValue();
    }

    @JsonSetter("url")
    @Override
    public void setUrl(@Nullable String url) {
        // The url is stored with the current params appended, so params set earlier are carried
        // into it; params set later are appended by setParams.
        setUrlValue(Pageable.UrlHelper.appendParams(url, params));
    }

    @Override
    public int getPageSize() {
        return getPageSizeValue();
    }

    public void setPageSize(int pageSize) {
        setPageSizeValue(pageSize);
    }

    @JsonSetter("pageIndex")
    @Override
    public void setPageIndex(int pageIndex) {
        setPageIndexValue(pageIndex);
    }

    @JsonGetter("params")
    @Nullable
    public Map<String, Object> getParams() {
        return this.params;
    }

    @JsonSetter("params")
    public void setParams(@Nullable Map<String, Object> params) {
        // Set the page size and order by if provided.
        if (params != null) {
            if (params.get("limit") != null) {
                // limit may arrive as a number or a string; its toString is parsed as an int, so a
                // non-numeric value throws NumberFormatException.
                setPageSizeValue(Integer.parseInt(params.get("limit").toString()));
            }
            if (params.get("orderBy") != null) {
                setOrderByValue(params.get("orderBy").toString());
            }
        }
        // The map is kept by reference, then the stored url is rebuilt from its current value with
        // these params appended.
        this.params = params;
        setUrlValue(Pageable.UrlHelper.appendParams(getUrlValue(), params));
    }

    @Nullable
    public @JsonGetter("orderBy")
    String getOrderBy() {
        return getOrderByValue();
    }

    @JsonSetter("orderBy")
    public void setOrderBy(@Nullable String orderBy) {
        setOrderByValue(orderBy);
    }

    @Nullable
    @Override
    public @JsonGetter("list")
    List<VideoEntry> getItems() {
        return getItemsValue();
    }

    @JsonSetter("list")
    @Override
    public void setItems(@Nullable RealmList<VideoEntry> items) {
        // Only the change from no list to a list stamps the fetch date; replacing one list with
        // another keeps the old date.
        if (getItemsValue() == null && items != null) {
            setFetchDate(ApiClient.getServerDate());
        }
        setItemsValue(items);
    }

    @Override
    public int indexOfItem(@NonNull VideoEntry item) {
        if (getItemsValue() != null) {
            ListIterator<VideoEntry> it = getItemsValue().listIterator();
            while (it.hasNext()) {
                VideoEntry existingItem = it.next();
                // Matching compares getId with == and skips null entries; previousIndex after next
                // gives the position of the element just returned.
                if (existingItem != null && item.getId() == existingItem.getId()) {
                    return it.previousIndex();
                }
            }
        }
        return -1;
    }

    @Override
    public void loadNextPage(@Nullable PageCallback<PagedResult> callback) {
        // The next index is one past the current page but restarts at 0 when no items are loaded.
        // For example, pageIndex 2 with 5 items and totalPageCount 3 gives 3, which is not below
        // 3, so the callback gets onError(this, 0, null).
        int pageIndex = getPageIndex() + 1;
        pageIndex = getItemsValue() != null && getItemsValue().size() != 0 ? pageIndex : 0;
        String url = getUrl();
        if (pageIndex < getTotalPageCount() && url != null) {
            // Uses the foreground fetch; loadNextPageInBackground applies the same rules but calls
            // getVideoEntriesPage.
            VideoApiClient.fetchVideoEntriesPage(url, pageIndex, getPageSizeValue(), callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

    @Override
    public void loadNextPageInBackground(@Nullable PageCallback<PagedResult> callback) {
        int pageIndex = getPageIndex() + 1;
        pageIndex = getItemsValue() != null && getItemsValue().size() != 0 ? pageIndex : 0;
        String url = getUrl();
        if (pageIndex < getTotalPageCount() && url != null) {
            VideoApiClient.getVideoEntriesPage(url, pageIndex, getPageSizeValue(), callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }

    /**
     * Stale when no items are loaded, no fetch date is set, or the fetch date is more than one
     * hour before the current server time.
     */
    public boolean isStale() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(ApiClient.getServerDate().getTime());
        now.add(Calendar.HOUR, -1);
        return getItems() == null ||
                getFetchDateValue() == null ||
                getFetchDateValue().before(now.getTime());
    }
    @Override
    @JsonIgnore
    public boolean hasNext() {
        // Page indexes are zero-based: with totalPageCount 3, index 1 has a next page and index 2
        // does not, and a count of 0 always gives false.
        return getPageIndex() < getTotalPageCount() - 1;
    }

    @Override
    public int size() {
        return getItemsValue() != null ? getItemsValue().size() : 0;
    }

    @Override
    public boolean isExpired() {
        // ExpiryChecker decides expiry from the fetch date, separately from the one-hour rule in
        // isStale.
        return ExpiryChecker.isExpired(getFetchDateValue());
    }

    @Override
    public void setUrlValue(String value) {
        this.url = value;
    }

    @Override
    public String getUrlValue() {
        return url;
    }

    @Override
    public String getOrderByValue() {
        return orderBy;
    }

    @Override
    public void setOrderByValue(String value) {
        this.orderBy = value;
    }

    @Override
    public Date getFetchDateValue() {
        return fetchDate;
    }

    @Override
    public void setFetchDateValue(Date value) {
        this.fetchDate = value;
    }

    @Override
    public int getPageIndexValue() {
        return pageIndex;
    }

    @Override
    public void setPageIndexValue(int value) {
        this.pageIndex = value;
    }

    @Override
    public int getPageSizeValue() {
        return pageSize;
    }

    @Override
    public void setPageSizeValue(int value) {
        this.pageSize = value;
    }

    @Override
    public int getTotalPageCountValue() {
        return totalPageCount;
    }

    @Override
    public void setTotalPageCountField(int value) {
        this.totalPageCount = value;
    }

    @Override
    public int getTotalRowCountValue() {
        return totalRowCount;
    }

    @Override
    public void setTotalRowCountValue(int value) {
        this.totalRowCount = value;
    }

    @Override
    public RealmList getItemsValue() {
        return items;
    }

    @Override
    public void setItemsValue(RealmList<VideoEntry> value) {
        this.items = value;
    }

}
