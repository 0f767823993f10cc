package unnamed;

/**
 * The accessors of the Realm table "VideoInstanceType" that VideoInstanceTypeRealmProxy overrides on its model.
 */
public interface VideoInstanceTypeModel {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$name();

    void realmSet$name(String value);
}
