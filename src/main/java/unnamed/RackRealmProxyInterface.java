/*
 * Lists the accessors a Realm proxy must supply for a rack: get and set pairs for its stored
 * columns, from name and description through paging counts, ordering, url, limit and date,
 * followed by methods that work on the panel list and on paging.
 */
package unnamed;

import java.util.List;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Rack" that RackRealmProxy overrides on its model.
 */
public interface RackRealmProxyInterface {
    String getNameField();

    void setName(String value);

    String getDescriptionField();

    void setDescriptionField(String value);

    Action getActionField();

    void setActionField(Action value);

    RealmList<Image> getImagesField();

    void setImages(RealmList<Image> value);

    RealmList<ContentItem> realmGet$panels2();

    void realmSet$panels2(RealmList<ContentItem> value);

    int getTotalPageCount();

    void setTotalPageCountField(int value);

    int getTotalRowCountField();

    void setTotalRowCountField(int value);

    int getPageIndexField();

    void setPageIndexField(int value);

    String getOrderByField();

    void setOrderByField(String value);

    String getUrlField();

    void setUrl(String value);

    int getRackLimit();

    void setRackLimitField(int value);

    Date getDateField();

    void setDateField(Date value);

    /**
     * From here on the methods go beyond single columns: they look panels up by position or by
     * item, report paging state, page through the rack with a PageCallback, or replace the panel
     * list and url.
     */
    ContentItem getPanelAt(int position);

    List<ContentItem> getItems();

    RealmList<ContentItem> getPanels2();

    boolean hasNext();

    int getPageIndex();

    int getRackLimitValue();

    int getTotalPageCount2();

    int indexOfPanel( ContentItem contentItem);

    void loadNextPage( PageCallback<Rack> pageCallback);

    void loadPrevious( PageCallback<Rack> pageCallback);

    void reset();

    void setPanels(RealmList<ContentItem> panels);

    void setPanelsParam( RealmList<ContentItem> panels);

    void setUrlParam( String url);
}
