package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "AipType" (managed through AipTypeRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AipType extends RealmObject implements AipTypeRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String name;

    public AipType() {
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

    /**
     * A regular section (type id 1) is a plain ad break: the seek bar draws it in the watched or
     * unwatched colour; other types (intro, credits) get the marker colour. PlayerView gives a
     * section without a type the same id 1.
     */
    public boolean isRegular() {
        return getId() == 1;
    }
}
