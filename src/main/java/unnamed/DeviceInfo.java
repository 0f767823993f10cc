/*
 * Device description stored as a Realm object and exchanged as JSON. Each JSON property maps
 * through a @JsonGetter/@JsonSetter pair onto a *Value accessor, and only those accessors touch
 * the public fields. Because every read and write goes through overridable accessors, a subclass
 * such as a Realm proxy sees all access, including the writes made in the constructor. A new
 * instance starts with its reference type and operating-system and hardware fields prefilled from
 * android.os.Build. Id, guid, reference, appPackage and appVersion keep their Java defaults until
 * set.
 */
package unnamed;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
/**
 * Unknown JSON properties are skipped during deserialization instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceInfo extends RealmObject implements DeviceAccessors {

    /**
     * Primitive, so it holds 0 until setId or setIdValue assigns it.
     */
    @Persisted
    public long id;
    /**
     * Left null by the constructor; filled only through setGuid or setGuidValue.
     */
    public String guid;
    public String reference;
    public String deviceReferenceType;

    public String operatingSystem;
    public String operatingSystemVersion;
    public String deviceMake;
    public String deviceModel;
    public String deviceManufacturer;
    public String appPackage;
    public String appVersion;

    /**
     * Defaults are written through the setters rather than the fields, so a subclass override
     * receives them. When JSON is read into a new instance, any property present in the input goes
     * through its setter after this constructor and replaces the default.
     */
    public DeviceInfo() {
        // Proxy subclasses set up their object context before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Fixed reference type for every new instance; setDeviceReferenceType replaces it.
        setDeviceReferenceTypeValue("PINPOINT");
        setOperatingSystemValue("Android");
        // Build.VERSION.RELEASE is the user-visible version string, not the numeric API level.
        setOperatingSystemVersionValue(android.os.Build.VERSION.RELEASE);
        // The make is taken from Build.DEVICE rather than from Build.MANUFACTURER, so make and
        // manufacturer can hold different strings.
        setDeviceMakeValue(android.os.Build.DEVICE);
        setDeviceModelValue(android.os.Build.MODEL);
        setDeviceManufacturerValue(android.os.Build.MANUFACTURER);
    }


    @JsonGetter("appPackage")
    public String getAppPackage() {
        return getAppPackageValue();
    }

    @JsonGetter("appVersion")
    public String getAppVersion() {
        return getAppVersionValue();
    }

    @JsonGetter("deviceMake")
    public String getDeviceMake() {
        return getDeviceMakeValue();
    }

    @JsonGetter("deviceManufacturer")
    public String getDeviceManufacturer() {
        return getDeviceManufacturerValue();
    }

    @JsonGetter("deviceModel")
    public String getDeviceModel() {
        return getDeviceModelValue();
    }

    @JsonGetter("deviceReferenceType")
    public String getDeviceReferenceType() {
        return getDeviceReferenceTypeValue();
    }

    @JsonGetter("guid")
    public String getGuid() {
        return getGuidValue();
    }

    @JsonGetter("operatingSystem")
    public String getOperatingSystem() {
        return getOperatingSystemValue();
    }

    @JsonGetter("operatingSystemVersion")
    public String getOperatingSystemVersion() {
        return getOperatingSystemVersionValue();
    }

    @JsonGetter("reference")
    public String getReference() {
        return getReferenceValue();
    }


    @JsonSetter("appPackage")
    public void setAppPackage(String appPackage) {
        setAppPackageValue(appPackage);
    }

    @JsonSetter("appVersion")
    public void setAppVersion(String appVersion) {
        setAppVersionValue(appVersion);
    }

    @JsonSetter("deviceMake")
    public void setDeviceMake(String deviceMake) {
        setDeviceMakeValue(deviceMake);
    }

    @JsonSetter("deviceManufacturer")
    public void setDeviceManufacturer(String deviceManufacturer) {
        setDeviceManufacturerValue(deviceManufacturer);
    }

    @JsonSetter("deviceModel")
    public void setDeviceModel(String deviceModel) {
        setDeviceModelValue(deviceModel);
    }

    @JsonSetter("deviceReferenceType")
    public void setDeviceReferenceType(String deviceReferenceType) {
        setDeviceReferenceTypeValue(deviceReferenceType);
    }

    @JsonSetter("guid")
    public void setGuid(String guid) {
        setGuidValue(guid);
    }

    @JsonSetter("operatingSystem")
    public void setOperatingSystem(String operatingSystem) {
        setOperatingSystemValue(operatingSystem);
    }

    @JsonSetter("operatingSystemVersion")
    public void setOperatingSystemVersion(String operatingSystemVersion) {
        setOperatingSystemVersionValue(operatingSystemVersion);
    }

    /**
     * The serialized id comes from getIdValue, so an overriding subclass supplies the number that
     * is written.
     */
    @JsonGetter("id")
    public long getId() {
        return getIdValue();
    }
    @JsonSetter("reference")
    public void setReference(String reference) {
        setReferenceValue(reference);
    }

    /**
     * Besides setIdValue, this is the only writer of id; nothing here generates it or checks that
     * it is unique.
     */
    @JsonSetter("id")
    public void setId(long id) {
        setIdValue(id);
    }

    /**
     * The *Value methods below implement DeviceAccessors as plain field reads and writes. They are
     * the single place a subclass must override to redirect storage.
     */
    @Override
    public String getOperatingSystemVersionValue() {
        return operatingSystemVersion;
    }

    @Override
    public void setDeviceManufacturerValue(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    @Override
    public void setReferenceValue(String reference) {
        this.reference = reference;
    }

    @Override
    public String getAppPackageValue() {
        return appPackage;
    }

    @Override
    public void setDeviceReferenceTypeValue(String deviceReferenceType) {
        this.deviceReferenceType = deviceReferenceType;
    }

    @Override
    public String getDeviceManufacturerValue() {
        return deviceManufacturer;
    }

    @Override
    public void setGuidValue(String guid) {
        this.guid = guid;
    }

    @Override
    public String getDeviceMakeValue() {
        return deviceMake;
    }

    @Override
    public String getReferenceValue() {
        return reference;
    }

    @Override
    public void setDeviceModelValue(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public long getIdValue() {
        return this.id;
    }

    @Override
    public String getGuidValue() {
        return guid;
    }

    @Override
    public void setIdValue(long id) {
        this.id = id;
    }

    @Override
    public String getDeviceModelValue() {
        return deviceModel;
    }

    @Override
    public void setOperatingSystemVersionValue(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    @Override
    public void setAppVersionValue(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public void setOperatingSystemValue(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    @Override
    public String getAppVersionValue() {
        return appVersion;
    }

    @Override
    public String getOperatingSystemValue() {
        return operatingSystem;
    }

    @Override
    public String getDeviceReferenceTypeValue() {
        return deviceReferenceType;
    }

    @Override
    public void setAppPackageValue(String appPackage) {
        this.appPackage = appPackage;
    }

    @Override
    public void setDeviceMakeValue(String deviceMake) {
        this.deviceMake = deviceMake;
    }
}
