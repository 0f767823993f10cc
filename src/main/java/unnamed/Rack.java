/*
 * Models a Realm-stored, Jackson-mapped rack: a paged list of ContentItem panels loaded from a
 * url. Jackson reaches the data through the annotated getters and setters keyed by RackFields, and
 * these delegate to the plain *Field accessors that read and write the fields. loadNextPage and
 * loadPrevious work out a target page from pageIndex and from whether any panels are held. They
 * check it against totalPageCount and url, then pass url, page and rackLimit to PageLoader, or
 * report onError to the callback. The constructor stamps the server date for isExpired, and reset
 * clears that date, the page index and the panels.
 */
package unnamed;

import io.realm.annotations.Ignore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;

import io.realm.RealmList;
import com.fasterxml.jackson.annotation.JsonIgnore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rack extends RealmObject implements Identifiable, Storable, Expirable, Pageable<Rack, ContentItem>, RackRealmProxyInterface {

    public static final String URL_KEY = "url";

    public String name;
    public String description;
    public Action action;
    /**
     * url is the Realm primary key, so racks with the same url map to one stored row.
     */
    @PrimaryKey
    public String url;
    /**
     * params is not stored in Realm, but setParams copies any rackLimit entry into the stored
     * rackLimit.
     */
    @Ignore
    public @Nullable
    Map<String, Object> params;
    public int totalPageCount;
    /**
     * The panels field is hidden from direct Jackson mapping; the "panels" key goes through
     * getItems and setPanelsParam instead.
     */
    @JsonIgnore
    public @Nullable RealmList<ContentItem> panels;
    public int totalRowCount;

    public int pageIndex;
    public String orderBy;
    public RealmList<Image> images;
    /**
     * rackLimit has no JSON key of its own; it starts at 1 and changes through setRackLimit or a
     * rackLimit entry in params, and every page request sends it to PageLoader.
     */
    @JsonIgnore
    public int rackLimit;
    public Date date;

    public Rack() {
        // What Realm's bytecode transformer puts first in every model constructor: a proxy gets
        // its object context before the setters below reach it.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The server date stamped here is what isExpired later checks.
        setRackLimitField(1);
        setDateField(ApiClient.getServerDate());
    }

    @Override
    @JsonGetter(RackFields.PAGE_INDEX)
    public int getPageIndex() {
        return getPageIndexField();
    }

    @Override
    public void reset() {
        // Clearing the panels also makes the next loadNextPage start from page 0.
        setPageIndex(0);
        setDate(null);
        setPanelsParam(null);
    }

    @JsonGetter(RackFields.ACTION)
    public Action getAction() {
        return getActionField();
    }

    @JsonSetter(RackFields.URL)
    @Override
    public void setUrlParam(@Nullable String url) {
        setUrl(url);
    }

    public Date getDate() {
        return getDateField();
    }

    @JsonGetter(RackFields.DESCRIPTION)
    public String getDescription() {
        return getDescriptionField();
    }

    @Override
    public int getRackLimitValue() {
        return getRackLimit();
    }

    @JsonSetter(RackFields.PANELS)
    @Override
    public void setPanelsParam(@Nullable RealmList<ContentItem> panels) {
        setPanels(panels);
    }

    @JsonGetter(RackFields.IMAGES)
    public RealmList<Image> getImages() {
        return getImagesField();
    }

    /**
     * A null panel list or a position at or past its size gives null rather than an exception.
     */
    @Override
    public @Nullable ContentItem getPanelAt(int position) {
        if (getPanels2() != null && position < getPanels2().size()) {
            return getPanels2().get(position);
        }

        return null;
    }

    @Override
    @JsonGetter(RackFields.PANELS)
    public List<ContentItem> getItems() {
        return getPanels2();
    }

    @JsonGetter(RackFields.NAME)
    public String getName() {
        return getNameField();
    }

    public @JsonGetter(RackFields.ORDER_BY) @Nullable
    String getOrderBy() {
        return getOrderByField();
    }

    public @JsonGetter(RackFields.PARAMS) @Nullable
    Map<String, Object> getParams() {
        return params;
    }

    @Override
    @JsonGetter(RackFields.TOTAL_ROW_COUNT)
    public int getTotalRowCount() {
        return getTotalRowCountField();
    }

    @Override
    public int indexOfPanel(@NonNull ContentItem contentItem) {
        if (getPanels2() != null) {
            return getPanels2().indexOf(contentItem);
        }

        return -1;
    }

    @JsonSetter(RackFields.ACTION)
    public void setAction(Action action) {
        // Only a null action or one whose type matches Action.ContentType replaces the current
        // action; any other action leaves it unchanged.
        if (action == null || Action.ContentType.matches(action.getType())) {
            setActionField(action);
        }

        // The url fallback runs even for a rejected action, but only while url is null, so an
        // existing primary key is never overwritten.
        if (getUrl() == null) {
            setUrlParam((action != null) ? action.getUrl() : null);
        }
    }

    public void setDate(Date date) {
        setDateField(date);
    }

    @JsonSetter(RackFields.DESCRIPTION)
    public void setDescription(String description) {
        setDescriptionField(description);
    }

    @Override
    public boolean isExpired() {
        return ExpiryChecker.isExpired(getDateField());
    }

    @JsonSetter(RackFields.IMAGES)
    public void setImages2(RealmList<Image> images) {
        setImages(images);
    }

    public void setRackLimit(int rackLimit) {
        setRackLimitField(rackLimit);
    }

    @JsonSetter(RackFields.NAME)
    public void setName2(String name) {
        setName(name);
    }

    @JsonSetter(RackFields.ORDER_BY)
    public void setOrderBy(@Nullable String orderBy) {
        setOrderByField(orderBy);
    }

    @JsonSetter(RackFields.PARAMS)
    public void setParams(@Nullable Map<String, Object> params) {
        // A rackLimit entry in the params overrides the current limit
        if (params != null && params.containsKey(Rack.RackFields.RACK_LIMIT)) {
            setRackLimitField(Integer.parseInt(params.get(Rack.RackFields.RACK_LIMIT).toString()));
        }

        this.params = params;
    }

    @Override
    public @JsonGetter(RackFields.URL) @Nullable
    String getUrl() {
        return getUrlField();
    }

    @Override
    @JsonSetter(RackFields.PAGE_INDEX)
    public void setPageIndex(int pageIndex) {
        setPageIndexField(pageIndex);
    }

    @JsonSetter(RackFields.TOTAL_PAGE_COUNT)
    public void setTotalPageCount(int totalPageCount) {
        setTotalPageCountField(totalPageCount);
    }

    @JsonSetter(RackFields.TOTAL_ROW_COUNT)
    public void setTotalRowCount(int totalRowCount) {
        setTotalRowCountField(totalRowCount);
    }

    @Override
    public void loadPrevious(@Nullable final PageCallback<Rack> pageCallback) {
        // With pageIndex 3 this asks for page 2; with no panels loaded it falls back to page 0 and
        // reloads the first page.
        int newPageIndex = getPageIndex() - 1;

        if (getPanels2() == null || getPanels2().size() == 0) {
            newPageIndex = 0;
        }

        String localUrl = getUrl();
        int pageCount = getTotalPageCount2();

        // A page is loaded only when both bounds hold and a url exists; with totalPageCount 0
        // nothing can load, and the callback gets onError(this, 0, null).
        if (newPageIndex >= 0 && newPageIndex < pageCount && localUrl != null) {
            PageLoader.loadPreviousPage(localUrl, newPageIndex, getRackLimit(), pageCallback);
        } else if (pageCallback != null) {
            pageCallback.onError(this, 0, null);
        }
    }

    @Override
    @JsonIgnore
    public boolean hasNext() {
        int pageCount = getTotalPageCount2();
        // Pages are numbered from 0, so with 3 pages the last index is 2; pageIndex 2 gives 2 < 2,
        // which is false.
        return getPageIndex() < pageCount - 1;
    }

    @Override
    public int size() {
        return (getPanels2() != null) ? getPanels2().size() : 0;
    }

    @Override
    @JsonGetter(RackFields.TOTAL_PAGE_COUNT)
    public int getTotalPageCount2() {
        return getTotalPageCount();
    }

    @Override
    public void loadNextPage(@Nullable final PageCallback<Rack> pageCallback) {
        // With pageIndex 1 and panels present this asks for page 2; an empty or null panel list
        // restarts at page 0.
        int newPageIndex = getPageIndex() + 1;

        if (getPanels2() == null || getPanels2().size() == 0) {
            newPageIndex = 0;
        }

        String localUrl = getUrl();
        int pageCount = getTotalPageCount2();

        // Only the upper bound is checked here, so with pageIndex 4 of 5 pages the target 5 fails
        // and the callback gets onError.
        if (newPageIndex < pageCount && localUrl != null) {
            PageLoader.loadNextPage(localUrl, newPageIndex, getRackLimit(), pageCallback);
        } else if (pageCallback != null) {
            pageCallback.onError(this, 0, null);
        }
    }

    /**
     * From here on, the accessors read and write the fields directly; the JSON-facing methods
     * above route through them.
     */
    @Override
    public void setImages(RealmList<Image> images) {
        this.images = images;
    }

    @Override
    public RealmList<Image> getImagesField() {
        return images;
    }

    @Override
    public Action getActionField() {
        return action;
    }

    @Override
    public void setActionField(Action action) {
        this.action = action;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getNameField() {
        return name;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrlField() {
        return url;
    }

    @Override
    public void setDescriptionField(String description) {
        this.description = description;
    }

    @Override
    public String getDescriptionField() {
        return description;
    }

    @Override
    public void setPanels(RealmList<ContentItem> panels) {
        this.panels = panels;
    }

    @Override
    public RealmList<ContentItem> getPanels2() {
        return panels;
    }

    @Override
    public void setDateField(Date date) {
        this.date = date;
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    @Override
    public void setOrderByField(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public Date getDateField() {
        return date;
    }

    @Override
    public int getPageIndexField() {
        return pageIndex;
    }

    @Override
    public void setRackLimitField(int rackLimit) {
        this.rackLimit = rackLimit;
    }

    @Override
    public void setTotalRowCountField(int totalRowCount) {
        this.totalRowCount = totalRowCount;
    }

    @Override
    public void setPageIndexField(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void setTotalPageCountField(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public int getRackLimit() {
        return rackLimit;
    }

    @Override
    public int getTotalRowCountField() {
        return totalRowCount;
    }

    @Override
    public String getOrderByField() {
        return orderBy;
    }

    /**
     * These are the JSON keys used by the annotations above; RACK_LIMIT is only looked up inside
     * params.
     */
    public static class RackFields {

        public static final String ACTION = "action";
        public static final String URL = "url";
        public static final String IMAGES = "images";
        public static final String NAME = "name";
        public static final String PANELS = "panels";
        public static final String DESCRIPTION = "description";
        public static final String TOTAL_ROW_COUNT = "totalRowCount";
        public static final String PAGE_INDEX = "pageIndex";
        public static final String TOTAL_PAGE_COUNT = "totalPageCount";
        public static final String ORDER_BY = "orderBy";
        public static final String RACK_LIMIT = "rackLimit";
        public static final String PARAMS = "params";
    }

    /**
     * These touch the same panels field as getPanels2 and setPanels.
     */
    @Override
    public RealmList<ContentItem> realmGet$panels2() {
        return panels;
    }

    @Override
    public void realmSet$panels2(RealmList<ContentItem> panels) {
        this.panels = panels;
    }
}
