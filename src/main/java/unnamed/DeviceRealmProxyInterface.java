/*
 * Declares a getter and a setter for each of the eleven columns of Device: id as a long and the
 * other ten as strings. Device implements them over its own fields, so code that calls them works
 * the same way on unmanaged objects and on proxies.
 */
package unnamed;

/**
 * The accessors of the Realm table "Device" that DeviceRealmProxy overrides on its model.
 */
public interface DeviceRealmProxyInterface {
    /**
     * The getter and setter of the table's primary key, id, in Device.
     */
    long getIdValue();

    String getGuidValue();

    String getDeviceReferenceTypeValue();

    String getReferenceValue();

    String getOperatingSystemValue();

    String getOperatingSystemVersionValue();

    String getDeviceMakeValue();

    String getDeviceModelValue();

    String getDeviceManufacturerValue();

    String getAppPackageValue();

    String getAppVersionValue();

    void setIdValue(long value);

    void setGuidValue(java.lang.String value);

    void setDeviceReferenceTypeValue(java.lang.String value);

    void setReferenceValue(java.lang.String value);

    void setOperatingSystemValue(java.lang.String value);

    void setOperatingSystemVersionValue(java.lang.String value);

    void setDeviceMakeValue(java.lang.String value);

    void setDeviceModelValue(java.lang.String value);

    void setDeviceManufacturerValue(java.lang.String value);

    void setAppPackageValue(java.lang.String value);

    void setAppVersionValue(java.lang.String value);
}
