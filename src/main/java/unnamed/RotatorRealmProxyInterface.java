package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Rotator" that RotatorRealmProxy overrides on Rotator.
 */
public interface RotatorRealmProxyInterface {
    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    String getType();

    void setType(String value);

    String getUrl();

    void setUrl(String value);

    RealmList<RotatorItem> getItems();

    void setItems(RealmList<RotatorItem> value);

    int getInterval();

    void setInterval(int value);
}
