/*
 * Reads one JSON object from a JsonSource into a new LatLng, setting latitude and longitude from
 * fields named Latitude and Longitude and skipping any other field. A value that is not an object
 * is skipped and yields null. getInstance creates the shared parser on its first call.
 */
package unnamed;

public class LatLngParser implements Deserializer<LatLng, JsonSource> {

    public static LatLngParser instance;

    public LatLngParser() {
    }

    public static LatLngParser getInstance() {
        if (instance == null)
            instance = new LatLngParser();
        return instance;
    }

    @Override
    public LatLng deserialize(JsonSource source) throws Exception {
        JsonTokenReader reader = source.getReader();

        if (!reader.isObject()) {
            reader.skipValue();
            return null;
        }
        LatLng newItem = new LatLng();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Latitude")) {
                // The double parser reads from the same source, so it consumes this field's value
                // and the loop resumes at the next name.
                newItem.setLatitude(ValueParsers.DoubleParser.getInstance().deserialize(source));
            } else if (name.equals("Longitude")) {
                newItem.setLongitude(ValueParsers.DoubleParser.getInstance().deserialize(source));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return newItem;
    }
    
}
