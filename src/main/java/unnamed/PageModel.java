/*
 * Holds one page of TvShow results that Realm stores under its request URL and Jackson fills from
 * JSON. JSON names map through annotated getters and setters that forward to plain field
 * accessors. The url and params setters each rebuild baseUrl with Pageable.UrlHelper.appendParams,
 * using the other's current value. The timestamp feeds isExpired through ExpiryChecker.
 * loadNextPage and loadPreviousPage pick a page index from pageIndex and the item count, then pass
 * the request to PageLoader2 or report onError(this, 0, null).
 */
package unnamed;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.annotations.Ignore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageModel extends RealmObject implements Pageable<PageModel, TvShow>, PageModelInterface {


    /**
     * The URL with params appended acts as the Realm primary key, so there is one stored row per
     * distinct URL.
     */
    @PrimaryKey
    public String baseUrl;

    public int pageIndex;

    /**
     * JSON never sets this directly. It comes from the "limit" entry in setParams or from
     * setPageSize.
     */
    @JsonIgnore
    public int limit;

    public int totalRowCount;

    public int totalPageCount;

    public String orderBy;

    public Date timestamp;

    /**
     * JSON reaches this field only through setList, which also stamps the timestamp.
     */
    @JsonIgnore
    @Nullable
    public RealmList<TvShow> items;

    /**
     * Realm does not persist these. After storage, only their effect on baseUrl and limit remains.
     */
    @Ignore
    @Nullable
    public Map<String, Object> params;

    public PageModel() {
        // A Realm-managed proxy must set up its object context before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new page is stamped with server time, so a page is never created with a null
        // timestamp.
        setDate(ApiClient.getServerDate());
    }


    @JsonGetter("orderBy")
    @Nullable
    public String getOrderBy() {
        return getOrder();
    }

    @Override
    @JsonGetter("pageIndex")
    public int getPageIndex() {
        return getCurrentPage();
    }

    @Override
    @JsonGetter("url")
    @Nullable
    public String getUrl(){
        return getBaseUrlValue();
    }

    @Override
    @JsonGetter("totalRowCount")
    public int getTotalRowCount(){
        return getTotalRows();
    }


    @Override
    public int getPageSize(){
        return getLimit();
    }

    @Override
    @JsonGetter("list")
    @Nullable
    public List<TvShow> getList(){
        return getItems();
    }

    @JsonGetter("params")
    @Nullable
    public Map<String, Object> getParams(){
        return params;
    }


    @Override
    @JsonSetter("pageIndex")
    public void setPageIndex(int pageIndex){
        setCurrentPage(pageIndex);
    }

    @Override
    @JsonSetter("url")
    public void setUrl(@Nullable String url){
        // Appends the current params, possibly null, to the incoming URL. Params that arrive later
        // are appended by setParams.
        setBaseUrl(Pageable.UrlHelper.appendParams(url, params));
    }

    @JsonSetter("totalPageCount")
    public void setTotalPages(int total_pages){
        setTotalPageCount(total_pages);
    }

    @JsonSetter("orderBy")
    public void setOrderBy(@Nullable String orderBy){
        setOrder(orderBy);
    }

    @JsonSetter("totalRowCount")
    public void setTotalRowCount(int totalRowCount){
        setTotalRowCountValue(totalRowCount);
    }

    @JsonSetter("params")
    public void setParams(@Nullable Map<String, Object> params){
        // Any value type is accepted and its string form is parsed. For example, {"limit": 20} or
        // {"limit": "20"} sets limit to 20, while a non-numeric value throws
        // NumberFormatException.
        if(params != null && params.get("limit") != null){
            setLimit(Integer.parseInt(params.get("limit").toString()));
        }
        this.params = params;
        // Rebuilds baseUrl from its current value plus these params.
        setBaseUrl(Pageable.UrlHelper.appendParams(getBaseUrlValue(), params));
    }

    @Override
    @JsonSetter("list")
    public void setList(@Nullable RealmList<TvShow> list){
        // The timestamp is refreshed only when a non-null list replaces a null one. Swapping one
        // list for another keeps the old time.
        if(getItems() == null && list != null){
            setTimestamp(ApiClient.getServerDate());
        }
        setItems(list);
    }

    @Override
    public void reset(){
        setPageIndex(0);
        // The timestamp is cleared before the list because setList(null) never sets it, so it
        // stays null until a later non-null list arrives.
        setTimestamp(null);
        setList(null);
    }

    @Override
    public @Nullable TvShow getItem(int position) {
        if(getItems() != null){
            // An out-of-range position or a missing list returns null instead of throwing.
            if(position >= 0 && position < getItems().size()) {
                return (TvShow) getItems().get(position);
            }
        }
        return null;
    }


    @Override
    public @JsonIgnore
    boolean hasNext() {
        // With a totalPageCount of 3, pages 0 and 1 have a next page and page 2 does not. A count
        // of 0 gives false.
        return getPageIndex() < getTotalPages()-1;
    }

    @Override
    public boolean isExpired() {
        return ExpiryChecker.isExpired(getDate());
    }

    public void setTimestamp(Date timestamp){
        setDate(timestamp);
    }

    public Date getTimestamp(){
        return getDate();
    }

    @Override
    public int size() {
        return getItems() != null ? getItems().size() : 0;
    }

    public void setPageSize(int pageSize){
        setLimit(pageSize);
    }

    @Override
    public int indexOf(@NonNull TvShow item) {
        if(getItems() != null){
            ListIterator<TvShow> iterator = getItems().listIterator();
            while (iterator.hasNext()){
                TvShow candidate = iterator.next();
                // Ids are compared with ==, null entries are skipped, and the index of the first
                // match is returned.
                if(candidate != null && item.getId() == candidate.getId()){
                    return iterator.previousIndex();
                }
            }
        }

        return -1;
    }

    @Override
    public void loadNextPage(@Nullable PageCallback<PageModel> pageCallback) {

        // Despite its name, this holds the next index, pageIndex + 1. With no items loaded it is
        // forced to 0, so the first page is fetched.
        int previousPageIndex = getPageIndex()+1;

        if(getItems() == null || getItems().size() == 0){
            previousPageIndex = 0;
        }

        String url = getUrl();
        // For example, pageIndex 1 with 3 total pages requests page 2. pageIndex 2 gives 3, which
        // is not below 3, so the error branch runs.
        if (previousPageIndex < getTotalPages() && url != null) {


            PageLoader2.loadShowsPage(
                    url,
                    previousPageIndex,
                    getLimit(),
                    pageCallback);

        } else if(pageCallback != null) {
            // Runs only when a callback is given, so a null callback gets no signal.
            pageCallback.onError(this, 0, null);
        }
    }


    @Override
    public void loadPreviousPage(@Nullable PageCallback<PageModel> pageCallback) {

        // With items loaded on page 0, this yields -1 and the lower-bound check sends the error.
        // With no items it becomes 0.
        int previousPageIndex = getPageIndex()-1;

        if(getItems() == null || getItems().size() == 0){
            previousPageIndex = 0;
        }

        String url = getUrl();
        // Page 0 is also refused when totalPages is 0.
        if (previousPageIndex >= 0 && previousPageIndex < getTotalPages() && url != null) {

            PageLoader2.loadShowsPageAsync(
                    url,
                    previousPageIndex,
                    getLimit(),
                    pageCallback);

        } else if(pageCallback != null) {
            pageCallback.onError(this, 0, null);
        }
    }

    @Override
    @JsonGetter("totalPageCount")
    public int getTotalPages(){
        return getTotalPageCount();
    }


    @Override
    public void setBaseUrl(String url) {
        this.baseUrl = url;
    }

    @Override
    public String getBaseUrlValue() {
        return baseUrl;
    }

    @Override
    public void setOrder(String order) {
        this.orderBy = order;
    }

    @Override
    public String getOrder() {
        return orderBy;
    }

    @Override
    public void setLimit(int sectionsPerPage) {
        this.limit = sectionsPerPage;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setTotalRowCountValue(int total_rows) {
        this.totalRowCount = total_rows;
    }

    @Override
    public int getTotalRows() {
        return totalRowCount;
    }

    @Override
    public void setCurrentPage(int current_page) {
        this.pageIndex = current_page;
    }

    @Override
    public int getCurrentPage() {
        return pageIndex;
    }

    @Override
    public void setTotalPageCount(int total_pages) {
        this.totalPageCount = total_pages;
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    @Override
    public void setItems(RealmList<TvShow> items) {
        this.items = items;
    }

    @Override
    public RealmList getItems() {
        // Raw RealmList, so getItem casts each element to TvShow.
        return items;
    }

    @Override
    public void setDate(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Date getDate() {
        return timestamp;
    }

}
