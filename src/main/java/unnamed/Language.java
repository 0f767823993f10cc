/*
 * Plain model for rows of the Realm table "Language": a primary-key id and three nullable strings.
 * Jackson fills the public fields and skips JSON keys it does not map. When Realm manages an
 * object, a proxy subclass overrides every accessor to read and write the stored row instead.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Language" (managed through LanguageRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Language extends RealmObject implements LanguageRealmProxyInterface {
    /**
     * Primary key, so no two rows in the table share an id.
     */
    @PrimaryKey
    public long id;
    public String name;
    public String code;
    public String languageCode;

    /**
     * For a proxy instance, this binds the proxy to the row context before any accessor runs;
     * plain instances skip it and stay unmanaged.
     */
    public Language() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String value) {
        this.code = value;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }
}
