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

    /**
     * The section's time in seconds, read from the timecode "[[H:]M:]S[.fff]"; 0 when there is
     * none or it can't be read.
     */
    public float getPosition() {
        String timecode = getTimecode();
        if (timecode == null || timecode.isEmpty()) {
            return 0f;
        }
        float seconds = 0f;
        try {
            for (String part : timecode.trim().split(":")) {
                seconds = seconds * 60f + Float.parseFloat(part);
            }
        } catch (NumberFormatException e) {
            return 0f;
        }
        return seconds;
    }
}
