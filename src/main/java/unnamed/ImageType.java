/*
 * Plain model object for an "ImageType" row with a long primary key and a name; Jackson fills it
 * from JSON, ignoring unknown keys.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "ImageType" (managed through ImageTypeRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageType extends RealmObject implements ImageTypeRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String name;

    /**
     * When the instance is a proxy, this binds it to its realm and row before the subclass
     * constructor body runs, so the proxy's state exists from the start.
     */
    public ImageType() {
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
}
