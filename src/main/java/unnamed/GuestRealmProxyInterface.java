package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Guest" that GuestRealmProxy overrides on UserRecord.
 */
public interface GuestRealmProxyInterface {
    long getIdValue();

    void storeId(long value);

    RealmList getPermissionSet();

    void storePermissions(RealmList value);

    RealmList getRoleSet();

    void storeRoles(RealmList value);

    String getPlanTypeField();

    void storePlanType(String value);

    boolean isMatureFlag();

    void setMatureFlag(boolean value);

    String getGuidField();

    void storeGuid(String value);

    void setId(long id);
}
