/*
 * Holds one VideoInstanceType row (an id and a name), with accessors named realmGet$ and realmSet$
 * and a plain getName on top.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "VideoInstanceType" (managed through VideoInstanceTypeRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoInstanceType extends RealmObject implements VideoInstanceTypeModel {
    @PrimaryKey
    public long id;
    public String name;

    public VideoInstanceType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    public String getName() {
        // Goes through realmGet$name rather than the field, so on a managed proxy that overrides
        // it the name is read from the Realm.
        return realmGet$name();
    }
}
