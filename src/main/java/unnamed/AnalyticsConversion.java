/*
 * Stores one conversion mapping for an analytics service as a Realm row with a service name, a key
 * and the value it maps to. On an unmanaged instance, the get/set accessors only read and write
 * the public fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "AnalyticsConversion" (managed through AnalyticsConversionProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnalyticsConversion extends RealmObject implements AnalyticsConversionProxyInterface {
    public String service;
    public String key;
    public String mapped;
    /**
     * The primary key is serviceKey, not service or key. Nothing here derives it from those two
     * fields, so whoever fills the object sets it.
     */
    @PrimaryKey
    public String serviceKey;

    public AnalyticsConversion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public void setService(String value) {
        this.service = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String value) {
        this.key = value;
    }

    @Override
    public String getMapped() {
        return mapped;
    }

    @Override
    public void setMapped(String value) {
        this.mapped = value;
    }

    @Override
    public String getServiceKey() {
        return serviceKey;
    }

    @Override
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }
}
