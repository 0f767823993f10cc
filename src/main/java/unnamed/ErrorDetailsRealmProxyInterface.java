package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Error" that ErrorDetailsRealmProxy overrides on ErrorDetails.
 */
public interface ErrorDetailsRealmProxyInterface {
    RealmList realmGetErrorMessages();

    void realmSetErrorMessages(RealmList value);

    String realmGetField();

    void realmSetField(String value);
}
