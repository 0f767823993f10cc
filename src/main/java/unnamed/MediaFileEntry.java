package unnamed;

import io.realm.RealmObject;
/**
 * Unknown JSON keys are ignored.
 */
@JsonClass(ignoreUnknown = true)
public class MediaFileEntry extends RealmObject implements Identifiable2, AdNetworkInterface {
    /**
     * Managed subclasses get their object context injected at construction.
     */
    public MediaFileEntry() {
        // managed proxies need their object context injected
        if (this instanceof ObjectProxy) {
            ((ObjectProxy) this).injectContext();
        }
    }

    @JsonGetterName("sequence")
    public int getSequence(){
        return readSequence();
    }

    @JsonSetterName("sequence")
    public void setSequence(int sequenceValue){
        writeSequence(sequenceValue);
    }

    /**
     * Returns the raw stored string, so unrecognised values survive unchanged.
     */
    public String getNetworkTypeName() {
        return readNetworkType();
    }

    @JsonGetterName("networkType")
    @NonNull2
    public NetworkType getNetworkType() {
        try {
            // Stored names that match no constant exactly, case included, map to NOT_SUPPORTED
            // instead of throwing.
            NetworkType networkTypeValue = NetworkType.valueOf(readNetworkType());
            return networkTypeValue;
        } catch (IllegalArgumentException ex) {
            return NetworkType.NOT_SUPPORTED;
        }
    }

    @JsonSetterName("networkType")
    public void setNetworkType(@NonNull2 String networkTypeValue) {
        writeNetworkType(networkTypeValue);
    }

    @JsonGetterName("maxRepeat")
    public int getMaxRepeat(){
        return readMaxRepeat();
    }

    @JsonSetterName("maxRepeat")
    public void setMaxRepeat(int maxRepeatValue){
        writeMaxRepeat(maxRepeatValue);
    }

    @JsonGetterName("name")
    @NonNull2
    public String getName(){
        return readName();
    }

    @JsonSetterName("name")
    public void setName(@NonNull2 String nameValue){
        writeName(nameValue);
    }

    @JsonGetterName("url")
    @Nullable
    public String getUrl(){
        return readUrl();
    }

    @JsonSetterName("url")
    public void setUrl(@Nullable String urlValue){
        writeUrl(urlValue);
    }

    /**
     * The getters and setters go through these read and write methods, which a subclass can
     * override.
     */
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

    @Persisted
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
