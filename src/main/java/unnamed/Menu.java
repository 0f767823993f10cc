/*
 * Realm model of a menu keyed by a numeric id, with a name and its entries as an ordered list of
 * MenuItem. JSON properties the class does not know are ignored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Menu" (managed through MenuRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Menu extends RealmObject implements MenuRealmProxyInterface {
    /**
     * Primary key, so one id maps to at most one stored menu.
     */
    @PrimaryKey
    public long id;
    public String name;
    public RealmList<MenuItem> menuItems;

    public Menu() {
        // For a Realm proxy subclass, the row context is injected here, before the subclass
        // constructor body runs. A plain instance keeps its values in the fields below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
    public RealmList<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public void setMenuItems(RealmList<MenuItem> value) {
        this.menuItems = value;
    }
}
