/*
 * Holds one ad record that is both stored by Realm (id is its primary key) and read from or
 * written to JSON by Jackson, which skips unknown JSON properties. Each Jackson getter and setter
 * goes through the matching realmGet$/realmSet$ accessor instead of touching a field. On a plain
 * instance those accessors read and write the public fields below. On a Realm-managed proxy
 * subclass they are replaced, so the same getters read and write the stored record.
 */
package unnamed;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import androidx.annotation.NonNull;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdInfo extends RealmObject implements AccountBase, AdvertisementRealmInterface {
    /**
     * String constants naming ad types; setAdType accepts any string and does not check it against
     * them.
     */
    public static final String AD_TYPE_CUSTOM = "CUSTOM";
    public static final String AD_TYPE_SPEED = "AD_SPEED";


    /**
     * Realm primary key; two managed records cannot share an id value.
     */
    @PrimaryKey
    public long id;
    public String name;
    public String description;
    public String adType;
    public String scriptUrl;
    public String webHtml;
    public String zid;

    public AdInfo() {
        // Realm proxies need their object context before the accessors are used
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonGetter("adType")
    @NonNull
    public String getAdType() {
        // Reads through the accessor rather than the field so a managed proxy returns the stored
        // value, not the unused field.
        return realmGet$adType();
    }

    @JsonSetter("adType")
    public void setAdType(String adType) {
        realmSet$adType(adType);
    }

    @JsonGetter("description")
    public String getDescription() {
        return realmGet$description();
    }

    @JsonSetter("description")
    public void setDescription(String description) {
        realmSet$description(description);
    }

    @JsonGetter("name")
    public String getName() {
        return realmGet$name();
    }

    @JsonSetter("name")
    public void setName(String name) {
        realmSet$name(name);
    }

    @JsonGetter("scriptUrl")
    public String getScriptUrl() {
        return realmGet$scriptUrl();
    }

    @JsonSetter("scriptUrl")
    public void setScriptUrl(String scriptUrl) {
        realmSet$scriptUrl(scriptUrl);
    }

    @JsonGetter("webHtml")
    public String getWebHtml() {
        return realmGet$webHtml();
    }

    @JsonSetter("webHtml")
    public void setWebHtml(String webHtml) {
        realmSet$webHtml(webHtml);
    }

    /**
     * Also fulfils the id contract of the implemented interfaces, so code that holds an
     * AccountBase reaches this accessor-backed value.
     */
    @Override
    @JsonGetter("id")
    public long getId() {
        return realmGet$id();
    }

    @Override
    @JsonSetter("id")
    public void setId(long id) {
        realmSet$id(id);
    }

    @JsonGetter("zid")
    public String getZid() {
        return realmGet$zid();
    }

    @JsonSetter("zid")
    public void setZid(String zid) {
        realmSet$zid(zid);
    }

    /**
     * Field-backed accessor used when the object is unmanaged; the same pattern holds for every
     * realmGet$/realmSet$ pair below.
     */
    @Override
    public void realmSet$adType(String adType) {
        this.adType = adType;
    }

    @Override
    public void realmSet$scriptUrl(String scriptUrl) {
        this.scriptUrl = scriptUrl;
    }

    @Override
    public void realmSet$webHtml(String webHtml) {
        this.webHtml = webHtml;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$adType() {
        return adType;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$zid(String zid) {
        this.zid = zid;
    }

    @Override
    public String realmGet$zid() {
        return zid;
    }

    @Override
    public String realmGet$scriptUrl() {
        return scriptUrl;
    }

    @Override
    public String realmGet$webHtml() {
        return webHtml;
    }
}
