package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Menu" that MenuRealmProxy overrides on Menu.
 */
public interface MenuRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    RealmList<MenuItem> getMenuItems();

    void setMenuItems(RealmList<MenuItem> value);
}
