/*
 * Writes a PayloadConfig as a JSON object with Charset and Data string members, leaving out each
 * one that is null, so a config with both null becomes an empty object. getInstance creates one
 * shared instance on first use.
 */
package unnamed;

public class ConfigSerializer {
    public static ConfigSerializer instance;

    public static ConfigSerializer getInstance() {
        if (instance == null) {
            instance = new ConfigSerializer();
        }
        return instance;
    }

    public void writeFields(PayloadConfig config, JsonWriter writer) throws Exception {
        writer.beginObject();
        if (config.getCharset() != null) {
            String value = config.getCharset();
            writer.name("Charset");
            writer.value(value);
        }
        if (config.getData() != null) {
            String value2 = config.getData();
            writer.name("Data");
            writer.value(value2);
        }
        writer.endObject();
    }
}
