/*
 * Stores one media entry as a Realm object that Jackson maps to and from JSON, ignoring unknown
 * JSON properties. Each JSON getter and setter goes through a read/write accessor pair from the
 * proxy interface, and here those accessors read and write the plain fields. networkType is kept
 * as a raw string and becomes an enum only when getNetworkType reads it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaFileEntry extends RealmObject implements Identifiable, AdNetworkRealmProxyInterface {
    public MediaFileEntry() {
        // managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonGetter("sequence")
    public int getSequence(){
        return readSequence();
    }

    @JsonSetter("sequence")
    public void setSequence(int sequenceValue){
        writeSequence(sequenceValue);
    }

    /**
     * Returns the stored string unchanged, even when getNetworkType would map it to NOT_SUPPORTED.
     */
    public String getNetworkTypeName() {
        return readNetworkType();
    }

    @JsonGetter("networkType")
    @NonNull
    public NetworkType getNetworkType() {
        try {
            // valueOf needs an exact, case-sensitive name: "VAST" maps to VAST, while "vast", an
            // unknown name or null falls back to NOT_SUPPORTED.
            NetworkType networkTypeValue = NetworkType.valueOf(readNetworkType());
            return networkTypeValue;
        } catch (IllegalArgumentException | NullPointerException ex) {
            return NetworkType.NOT_SUPPORTED;
        }
    }

    @JsonSetter("networkType")
    public void setNetworkType(@NonNull String networkTypeValue) {
        // Any string is accepted here, and it is checked only when getNetworkType reads it.
        writeNetworkType(networkTypeValue);
    }

    @JsonGetter("maxRepeat")
    public int getMaxRepeat(){
        return readMaxRepeat();
    }

    @JsonSetter("maxRepeat")
    public void setMaxRepeat(int maxRepeatValue){
        writeMaxRepeat(maxRepeatValue);
    }

    @JsonGetter("name")
    @NonNull
    public String getName(){
        return readName();
    }

    @JsonSetter("name")
    public void setName(@NonNull String nameValue){
        writeName(nameValue);
    }

    @JsonGetter("url")
    @Nullable
    public String getUrl(){
        return readUrl();
    }

    @JsonSetter("url")
    public void setUrl(@Nullable String urlValue){
        writeUrl(urlValue);
    }

    @Override
    public int readSequence() {
        return sequence;
    }

    @Override
    public void writeSequence(int value) {
        sequence = value;
    }

    @Override
    public String readNetworkType() {
        return networkType;
    }

    @Override
    public void writeNetworkType(String value) {
        networkType = value;
    }

    @Override
    public int readMaxRepeat() {
        return maxRepeat;
    }

    @Override
    public void writeMaxRepeat(int value) {
        maxRepeat = value;
    }

    @Override
    public String readName() {
        return name;
    }

    @Override
    public void writeName(String value) {
        name = value;
    }

    @Override
    public String readUrl() {
        return url;
    }

    @Override
    public void writeUrl(String value) {
        url = value;
    }

    /**
     * Acts as the primary key, so each stored entry needs a distinct name.
     */
    @PrimaryKey
    public String name;
    public String networkType;
    public int sequence;
    public int maxRepeat;
    @Nullable
    public String url;

    public enum NetworkType {
        VAST, IMA, NOT_SUPPORTED;
    }
}
