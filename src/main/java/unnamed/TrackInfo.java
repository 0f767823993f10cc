/*
 * Stores a track's id, custom id, hardsubbed flag, and spoken and subtitle languages as a Realm
 * object, mapped to and from JSON by Jackson. Jackson reaches the data only through the *Value
 * methods, which call the plain accessors instead of touching fields, so a Realm proxy that
 * overrides those accessors sees every JSON read and write.
 */
package unnamed;

import io.realm.internal.RealmObjectProxy;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.RealmObject;
/**
 * Extra JSON keys are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackInfo extends RealmObject
        implements Identifiable, ShowLanguageRealmProxyInterface {

    public Language spokenLanguage;

    /**
     * Realm uses id as the primary key, so it must be unique among stored TrackInfo objects.
     */
    @PrimaryKey
    public long id;

    public String customId;
    public boolean hardsubbed;

    public Language subtitleLanguage;

    public TrackInfo() {
        // Only a Realm proxy subclass gets its object context injected; plain instances skip this
        // step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }


    @JsonGetter("customId")
    public String getCustomIdValue() {
        return getCustomId();
    }

    @JsonGetter("spokenLanguage")
    public Language getSpokenLanguageValue() {
        return getSpokenLanguage();
    }

    @JsonGetter("subtitleLanguage")
    public Language getSubtitleLanguageValue() {
        return getSubtitleLanguage();
    }

    @JsonGetter("hardsubbed")
    public boolean isHardsubbedValue() {
        return isHardsubbed();
    }


    /**
     * Accepts null, which is stored as it is.
     */
    @JsonSetter("customId")
    public void setCustomIdValue(@Nullable String value) {
        setCustomId(value);
    }

    @JsonSetter("hardsubbed")
    public void setHardsubbedValue(boolean value) {
        setHardsubbed(value);
    }


    @JsonSetter("spokenLanguage")
    public void setSpokenLanguageValue(Language value) {
        setSpokenLanguage(value);
    }

    @JsonSetter("subtitleLanguage")
    public void setSubtitleLanguageValue(Language value) {
        setSubtitleLanguage(value);
    }

    @JsonGetter("id")
    public long getIdValue() {
        return getId();
    }

    /**
     * Writes through setId, so the primary key comes from the JSON id.
     */
    @JsonSetter("id")
    public void setIdValue(long value) {
        setId(value);
    }

    @Override
    public void setHardsubbed(boolean hardsubbed) {
        this.hardsubbed = hardsubbed;
    }

    @Override
    public void setSubtitleLanguage(Language subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    @Override
    public void setSpokenLanguage(Language spokenLanguage) {
        this.spokenLanguage = spokenLanguage;
    }

    @Override
    public Language getSpokenLanguage() {
        return spokenLanguage;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }


    @Override
    public boolean isHardsubbed() {
        return hardsubbed;
    }

    @Override
    public String getCustomId() {
        return customId;
    }

    @Override
    public void setCustomId(String customId) {
        this.customId = customId;
    }

    @Override
    public Language getSubtitleLanguage() {
        return subtitleLanguage;
    }
}
