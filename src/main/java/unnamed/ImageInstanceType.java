/*
 * ImageInstanceType is a named kind of image instance, keyed by id. It is stored through
 * ImageInstanceTypeRealmProxy, and Jackson fills it from JSON.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "ImageInstanceType" (managed through ImageInstanceTypeRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageInstanceType extends RealmObject implements ImageInstanceTypeRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String name;

    /**
     * For an ImageInstanceTypeRealmProxy this call sets proxyState, which the proxy constructor
     * then relies on.
     */
    public ImageInstanceType() {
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
