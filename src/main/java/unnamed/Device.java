/*
 * Realm model of the "Device" table that Jackson fills from the API's JSON, skipping unknown
 * properties. Values live in the public fields and are reached through the
 * DeviceRealmProxyInterface accessors. A managed proxy subclass overrides those accessors to use
 * its bound row and injects its object context in this constructor. On a plain instance the
 * accessors read and write only the fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Device" (managed through DeviceRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Device extends RealmObject implements DeviceRealmProxyInterface {
    /**
     * Primary key of the table: at most one stored row exists for each id.
     */
    @PrimaryKey
    public long id;
    public String guid;
    public String deviceReferenceType;
    public String reference;
    public String operatingSystem;
    public String operatingSystemVersion;
    public String deviceMake;
    public String deviceModel;
    public String deviceManufacturer;
    public String appPackage;
    public String appVersion;

    public Device() {
        // This holds only for the proxy subclass, whose context must be set before any accessor
        // runs. A plain Device skips it and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This goes through getGuidValue rather than the field, so a proxy that overrides that
     * accessor supplies the stored value.
     */
    public String getGuid() {
        return getGuidValue();
    }

    /**
     * On an unmanaged instance each getter returns its field as is, so a field never set reads as
     * 0 or null.
     */
    @Override
    public long getIdValue() {
        return id;
    }

    @Override
    public String getGuidValue() {
        return guid;
    }

    @Override
    public String getDeviceReferenceTypeValue() {
        return deviceReferenceType;
    }

    @Override
    public String getReferenceValue() {
        return reference;
    }

    @Override
    public String getOperatingSystemValue() {
        return operatingSystem;
    }

    @Override
    public String getOperatingSystemVersionValue() {
        return operatingSystemVersion;
    }

    @Override
    public String getDeviceMakeValue() {
        return deviceMake;
    }

    @Override
    public String getDeviceModelValue() {
        return deviceModel;
    }

    @Override
    public String getDeviceManufacturerValue() {
        return deviceManufacturer;
    }

    @Override
    public String getAppPackageValue() {
        return appPackage;
    }

    @Override
    public String getAppVersionValue() {
        return appVersion;
    }

    /**
     * Each setter writes only the field. An unmanaged Device stores nothing in Realm until it is
     * copied into one.
     */
    @Override
    public void setIdValue(long value) {
        this.id = value;
    }

    @Override
    public void setGuidValue(java.lang.String value) {
        this.guid = value;
    }

    @Override
    public void setDeviceReferenceTypeValue(java.lang.String value) {
        this.deviceReferenceType = value;
    }

    @Override
    public void setReferenceValue(java.lang.String value) {
        this.reference = value;
    }

    @Override
    public void setOperatingSystemValue(java.lang.String value) {
        this.operatingSystem = value;
    }

    @Override
    public void setOperatingSystemVersionValue(java.lang.String value) {
        this.operatingSystemVersion = value;
    }

    @Override
    public void setDeviceMakeValue(java.lang.String value) {
        this.deviceMake = value;
    }

    @Override
    public void setDeviceModelValue(java.lang.String value) {
        this.deviceModel = value;
    }

    @Override
    public void setDeviceManufacturerValue(java.lang.String value) {
        this.deviceManufacturer = value;
    }

    @Override
    public void setAppPackageValue(java.lang.String value) {
        this.appPackage = value;
    }

    @Override
    public void setAppVersionValue(java.lang.String value) {
        this.appVersion = value;
    }
}
