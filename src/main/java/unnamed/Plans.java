/*
 * Holds one page of plans: paging counters, the order, the key url, a list of Plan and a creation
 * time. On an unmanaged instance each accessor reads or writes its field, and a managed proxy
 * overrides them to use the stored row.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "Plans" (managed through PlansRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Plans extends RealmObject implements PlansRealmProxyInterface {
    public int totalPageCount;
    public int totalRowCount;
    public int pageIndex;
    public String orderBy;
    /**
     * url is the primary key, so it identifies the stored page, and a managed row cannot change it
     * afterwards.
     */
    @PrimaryKey
    public String url;
    public int limit;
    /**
     * Jackson reads the JSON key "list" into this field. Other unknown keys are ignored because of
     * the class annotation.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("list")
    public RealmList<Plan> collection;
    public Date dateCreated;

    public Plans() {
        // When the instance is really a proxy subclass, its row binding is injected here, before
        // the subclass constructor body runs and relies on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int getTotalPageCount() {
        return totalPageCount;
    }

    @Override
    public void setTotalPageCount(int value) {
        this.totalPageCount = value;
    }

    @Override
    public int getTotalRowCount() {
        return totalRowCount;
    }

    @Override
    public void setTotalRowCount(int value) {
        this.totalRowCount = value;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void setPageIndex(int value) {
        this.pageIndex = value;
    }

    @Override
    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(String value) {
        this.orderBy = value;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setLimit(int value) {
        this.limit = value;
    }

    @Override
    public RealmList<Plan> getCollection() {
        return collection;
    }

    @Override
    public void setCollection(RealmList<Plan> value) {
        this.collection = value;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }

    @Override
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
}
