package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Rack" that RackRealmProxy overrides on its model.
 */
public interface RackRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    Action realmGet$action();

    void realmSet$action(Action value);

    RealmList<Image> realmGet$images();

    void realmSet$images(RealmList<Image> value);

    RealmList<ContentItem> realmGet$panels2();

    void realmSet$panels2(RealmList<ContentItem> value);

    int realmGet$totalPageCount();

    void realmSet$totalPageCount(int value);

    int realmGet$totalRowCount();

    void realmSet$totalRowCount(int value);

    int realmGet$pageIndex();

    void realmSet$pageIndex(int value);

    String realmGet$orderBy();

    void realmSet$orderBy(String value);

    String realmGet$url();

    void realmSet$url(String value);

    int realmGet$limit();

    void realmSet$limit(int value);

    Date realmGet$dateCreated();

    void realmSet$dateCreated(Date value);
}
