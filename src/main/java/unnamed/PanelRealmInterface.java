package unnamed;

/**
 * The accessors of the Realm table "Panel" that PanelRealmProxy overrides on its model.
 */
public interface PanelRealmInterface {
    String getType();

    void setType(String value);

    Rotator currentRotatorData();

    void setRotatorData(Rotator value);

    Shelf currentShelfData();

    void setShelfData(Shelf value);

    AdInfo currentAdvertisementData();

    void setAdvertisementData(AdInfo value);

    String currentType();

    void storeAdvertisementData(AdInfo adInfo);

    void storeRotatorData(Rotator rotator);

    void storeShelfData(Shelf shelf);

    void storeType(String d);
}
