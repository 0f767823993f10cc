/*
 * Stores one parameter mapping for an analytics service as a Realm row holding service, key,
 * mapped value and a serviceKey primary key. Its realmGet$/realmSet$ accessors satisfy
 * AnalyticsParamaterModel and touch only the fields. getKey and getMapped call those accessors, so
 * a managed proxy that overrides them returns the stored values.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "AnalyticsParamater" (managed through AnalyticsParamaterProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnalyticsParamater extends RealmObject implements AnalyticsParamaterModel {
    public String service;
    public String key;
    public String mapped;
    /**
     * The primary key is serviceKey, which is set separately from service and key.
     */
    @PrimaryKey
    public String serviceKey;

    /**
     * A proxy instance is bound to its row here, inside the superclass constructor, before any
     * accessor is used.
     */
    public AnalyticsParamater() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$service() {
        return service;
    }

    @Override
    public void realmSet$service(String value) {
        this.service = value;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public String realmGet$mapped() {
        return mapped;
    }

    @Override
    public void realmSet$mapped(String value) {
        this.mapped = value;
    }

    @Override
    public String realmGet$serviceKey() {
        return serviceKey;
    }

    @Override
    public void realmSet$serviceKey(String value) {
        this.serviceKey = value;
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getMapped() {
        return realmGet$mapped();
    }
}
