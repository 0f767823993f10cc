package unnamed;

/**
 * The accessors of the Realm table "Permission" that PermissionRealmProxy overrides on its model.
 */
public interface PermissionRealmProxyInterface {
    long getEntryId();

    String getValue();

    Long getResourceId();

    String getVideoQualityType();

    void setEntryId(long value);

    void setValue(String value);

    void setResourceId(Long value);

    void setVideoQualityType(String value);
}
