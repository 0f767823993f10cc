/*
 * Realm model of one menu entry: a numeric id, a display name, a route and an icon URL. An
 * unmanaged instance keeps these values in plain fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "MenuItem" (managed through MenuItemRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuItem extends RealmObject implements MenuItemRealmProxyInterface {
    /**
     * Primary key. Once a managed row exists, MenuItemRealmProxy rejects any change to it.
     */
    @PrimaryKey
    public long id;
    public String name;
    public String route;
    public String iconUrl;

    /**
     * MenuItemRealmProxy depends on this call: its proxy state must exist before the proxy's own
     * constructor marks construction as finished.
     */
    public MenuItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed instance, MenuItemRealmProxy overrides each accessor so that it reads and
     * writes the bound row instead of these fields.
     */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public void setRoute(String value) {
        this.route = value;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public void setIconUrl(String value) {
        this.iconUrl = value;
    }
}
