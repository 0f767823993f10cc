package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "RotatorItem" that RotatorItemRealmProxy overrides on its model.
 */
public interface RotatorItemRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    Image realmGet$image();

    void realmSet$image(Image value);

    RealmList<Image> realmGet$images();

    void realmSet$images(RealmList<Image> value);

    Action realmGet$action();

    void realmSet$action(Action value);
}
