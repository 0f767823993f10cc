/*
 * Holds one page of playlist entries as a Realm row keyed by its page URL, and implements Pageable
 * over it. Jackson or Realm fill the public fields, and the Pageable getters read them back
 * through the realmGet$ accessors. loadNextPage uses pageIndex, totalPageCount, url and limit to
 * ask QueueHelper for the following page, and reports the outcome through the caller's callback.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "PlaylistVideoEntries" (managed through PlaylistVideoEntriesRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaylistVideoEntries extends RealmObject implements PlaylistVideoEntriesRealmProxyInterface,
        Pageable<PlaylistVideoEntries, PlaylistVideoEntry> {
    public String playlistType;
    public int totalPageCount;
    public int totalRowCount;
    public int pageIndex;
    public String orderBy;
    /**
     * Primary key: each page URL maps to at most one stored row.
     */
    @PrimaryKey
    public String url;
    public int limit;
    /**
     * The JSON key "list" fills this field; a missing key leaves it null, which size treats as
     * empty.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("list")
    public RealmList<PlaylistVideoEntry> collection;
    public Date dateCreated;

    public PlaylistVideoEntries() {
        // Only a Realm proxy subclass gets its object context injected; a plain instance, such as
        // one built by Jackson, keeps its values in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$playlistType() {
        return playlistType;
    }

    @Override
    public void realmSet$playlistType(String value) {
        this.playlistType = value;
    }

    @Override
    public int realmGet$totalPageCount() {
        return totalPageCount;
    }

    @Override
    public void realmSet$totalPageCount(int value) {
        this.totalPageCount = value;
    }

    @Override
    public int realmGet$totalRowCount() {
        return totalRowCount;
    }

    @Override
    public void realmSet$totalRowCount(int value) {
        this.totalRowCount = value;
    }

    @Override
    public int realmGet$pageIndex() {
        return pageIndex;
    }

    @Override
    public void realmSet$pageIndex(int value) {
        this.pageIndex = value;
    }

    @Override
    public String realmGet$orderBy() {
        return orderBy;
    }

    @Override
    public void realmSet$orderBy(String value) {
        this.orderBy = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(int value) {
        this.limit = value;
    }

    @Override
    public RealmList<PlaylistVideoEntry> realmGet$collection() {
        return collection;
    }

    @Override
    public void realmSet$collection(RealmList<PlaylistVideoEntry> value) {
        this.collection = value;
    }

    @Override
    public Date realmGet$dateCreated() {
        return dateCreated;
    }

    @Override
    public void realmSet$dateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Goes through realmGet$ rather than the field so that, on a proxy, the overridden accessor is
     * read.
     */
    @Override
    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public java.util.List<PlaylistVideoEntry> getItems() {
        return realmGet$collection();
    }

    @Override
    public int getPageIndex() {
        return realmGet$pageIndex();
    }

    @Override
    public void setPageIndex(int pageIndex) {
        realmSet$pageIndex(pageIndex);
    }

    @Override
    public int getTotalPageCount() {
        return realmGet$totalPageCount();
    }

    @Override
    public int getTotalRowCount() {
        return realmGet$totalRowCount();
    }

    @Override
    public int size() {
        // A null collection counts as zero items instead of throwing.
        return realmGet$collection() != null ? realmGet$collection().size() : 0;
    }

    @Override
    public boolean hasNext() {
        // Page indices start at 0, so with totalPageCount 5 the pages run 0 to 4: pageIndex 3
        // gives 3 < 4, true; pageIndex 4 gives false.
        return getPageIndex() < getTotalPageCount() - 1;
    }

    @Override
    public boolean isExpired() {
        return ExpiryChecker.isExpired(realmGet$dateCreated());
    }

    /** The page after the last one loaded; with none left the callback gets this queue, 0 and null. */
    @Override
    public void loadNextPage(@androidx.annotation.Nullable PageCallback<PlaylistVideoEntries> callback) {
        // An empty page restarts from page 0 whatever pageIndex says; otherwise pageIndex 2 gives
        // next 3.
        int next = size() == 0 ? 0 : getPageIndex() + 1;
        // With totalPageCount 5, next 3 is loaded with the stored limit as page size; next 5, or a
        // null url, goes to the error branch, and with a null callback nothing happens.
        if (next < getTotalPageCount() && getUrl() != null) {
            QueueHelper.loadQueuePage(getUrl(), next, realmGet$limit(), callback);
        } else if (callback != null) {
            callback.onError(this, 0, null);
        }
    }
}
