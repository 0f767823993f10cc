package unnamed;

/**
 * The accessors of the Realm table "Panel" that PanelRealmProxy overrides on its model.
 */
public interface PanelRealmInterface {
    String getType();

    void setType(String value);

    Rotator getRotatorData();

    void setRotatorData(Rotator value);

    Shelf getShelfData();

    void setShelfData(Shelf value);

    AdInfo getAdvertisementData();

    void setAdvertisementData(AdInfo value);
}
