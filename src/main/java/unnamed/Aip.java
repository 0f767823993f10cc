package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Aip" (managed through AipRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Aip extends RealmObject implements AipRealmProxyInterface {
    @PrimaryKey
    public long id;
    public java.lang.String timecode;
    public AipType type;

    public Aip() {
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
    public java.lang.String getTimecode() {
        return timecode;
    }

    @Override
    public void setTimecode(java.lang.String value) {
        this.timecode = value;
    }

    @Override
    public AipType getType() {
        return type;
    }

    @Override
    public void setType(AipType value) {
        this.type = value;
    }
}
