package unnamed;

/**
 * The accessors of the Realm table "Permission" that PermissionRealmProxy overrides on its model.
 */
public interface PermissionRealmProxyInterface {
    long getEntryId();

    String getSubtitleUrl();

    Long getDuration();

    String getTitle();

    void setEntryId(long value);

    void setSlug(String value);

    void setDuration(Long value);

    void setTitle(String value);
}
