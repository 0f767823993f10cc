/*
 * Reads a JSON object into a DeviceInfo through one lazily created shared parser. The parser walks
 * the object's fields in order and sends each known key through the shared string parser to the
 * matching setter. It skips the values of other keys, and input that is not a container is skipped
 * whole and yields null.
 */
package unnamed;

public class DeviceInfoJsonParser implements Deserializer<DeviceInfo, JsonSource> {

    public static DeviceInfoJsonParser instance;

    /**
     * Builds the shared instance on the first call and returns that same object afterwards.
     */
    public static DeviceInfoJsonParser getInstance() {
        if (instance == null) {
            instance = new DeviceInfoJsonParser();
        }

        return instance;
    }

    @Override
    public DeviceInfo parse(JsonSource o) throws Exception {
        JsonTokenReader reader = o.getReader();

        // Anything that is not a container is consumed so the reader moves past it, and the caller
        // gets null instead of a DeviceInfo.
        if (!reader.isContainer()) {
            reader.skipValue();
            return null;
        }

        DeviceInfo device = new DeviceInfo();


        reader.beginObject();
        // Keys are matched case-sensitively; each branch must consume exactly one value so the
        // next nextName call lands on a key.
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("AppVersion")) {
                device.setAppVersion(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("Locale")) {
                device.setLocale(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("Make")) {
                device.setMake(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("Model")) {
                device.setModel(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("ModelVersion")) {
                device.setModelVersion(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("Platform")) {
                device.setPlatform(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("PlatformVersion")) {
                device.setPlatformVersion(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else if (name.equals("Timezone")) {
                device.setTimezone(SimpleTypeParsers.StringParser.getInstance().parse(o));
            } else {
                // skip the value of an unrecognized field
                reader.skipValue();
            }
        }

        // Fields whose keys were absent keep whatever DeviceInfo's constructor gave them.
        reader.endObject();

        return device;
    }

}
