/*
 * Holds one analytics provider's settings as a Realm row keyed by service: an enabled flag, the
 * provider's id, lists of event, parameter and conversion mappings, and a whitelist of event
 * names. The realmGet$/realmSet$ accessors read and write the public fields directly, and a
 * managed proxy overrides them to reach the row. The public getters call those accessors rather
 * than the fields, so on managed objects they return the stored values.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;

import java.util.List;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Analytics" (managed through AnalyticsRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Analytics extends RealmObject implements AnalyticsRealmProxyInterface {
    /**
     * Primary key: one row per service name.
     */
    @PrimaryKey
    public String service;
    public String id;
    public boolean enabled;
    public RealmList<unnamed.AnalyticsEvent> eventMap;
    public RealmList<unnamed.AnalyticsParamater> eventParameterMap;
    public RealmList<unnamed.AnalyticsConversion> conversion;
    public RealmList<String> whitelist;

    /**
     * When the instance is a proxy, binds it to the row in the thread's object context before any
     * accessor runs.
     */
    public Analytics() {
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
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public RealmList<unnamed.AnalyticsEvent> realmGet$eventMap() {
        return eventMap;
    }

    @Override
    public void realmSet$eventMap(RealmList<unnamed.AnalyticsEvent> value) {
        this.eventMap = value;
    }

    @Override
    public RealmList<unnamed.AnalyticsParamater> realmGet$eventParameterMap() {
        return eventParameterMap;
    }

    @Override
    public void realmSet$eventParameterMap(RealmList<unnamed.AnalyticsParamater> value) {
        this.eventParameterMap = value;
    }

    @Override
    public RealmList<unnamed.AnalyticsConversion> realmGet$conversion() {
        return conversion;
    }

    @Override
    public void realmSet$conversion(RealmList<unnamed.AnalyticsConversion> value) {
        this.conversion = value;
    }

    @Override
    public RealmList<String> realmGet$whitelist() {
        return whitelist;
    }

    @Override
    public void realmSet$whitelist(RealmList<String> value) {
        this.whitelist = value;
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    /**
     * The provider's key at its service (Facebook or Kochava app id); also tells two provider
     * configurations apart.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Lower-case names of the events the provider receives; empty lets every event through.
     */
    public List<String> getEventFilter() {
        // On an unmanaged object whose whitelist was never assigned, this returns null rather than
        // an empty list, since the field has no initializer.
        return realmGet$whitelist();
    }

    /**
     * Like getEventFilter, both mapping getters return null on an unmanaged object whose list was
     * never assigned.
     */
    public List<unnamed.AnalyticsEvent> getEventMappings() {
        return realmGet$eventMap();
    }

    public List<unnamed.AnalyticsParamater> getParameterMappings() {
        return realmGet$eventParameterMap();
    }
}
