/*
 * Builds an Endpoint from a JSON object by walking its keys one at a time on the JsonTokenReader
 * of the shared JsonSource. Each recognised key is handed to a field parser that reads its value
 * from the same source: a string or double parser, a map parser, or the DeviceInfoJsonParser,
 * LocationParser and UserParser singletons. The reader is therefore positioned just past that
 * value before the next key. A value that is not an object yields null instead of an Endpoint.
 */
package unnamed;

/**
 * Reads an {@link Endpoint} from JSON.
 */
public class EndpointParser implements Deserializer<Endpoint, JsonSource> {

    public static EndpointParser INSTANCE;

    /**
     * Creates the parser on the first call and reuses it afterwards; INSTANCE is public and can
     * also be assigned directly.
     */
    public static EndpointParser getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EndpointParser();
        }
        return INSTANCE;
    }

    @Override
    public Endpoint read(JsonSource source) throws Exception {
        JsonTokenReader reader = source.getReader();
        // A value that is not an object, such as a JSON null or a string, is consumed with
        // skipValue so the reader stays aligned, and null is returned.
        if (!reader.isBeginObject()) {
            reader.skipValue();
            return null;
        }

        Endpoint endpoint = new Endpoint();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Address")) {
                endpoint.setAddress(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("ApplicationId")) {
                endpoint.setApplicationId(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("Attributes")) {
                // Attributes is read as a map whose values are lists of strings, such as
                // {"interests":["a","b"]}.
                endpoint.setAttributes(new MapParser<>(
                        new ListParser<>(FieldParsers.STRING.getInstance())).read(source));
            } else if (name.equals("ChannelType")) {
                endpoint.setChannelType(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("CohortId")) {
                endpoint.setCohortId(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("CreationDate")) {
                endpoint.setCreationDate(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("Demographic")) {
                endpoint.setDemographic(DeviceInfoJsonParser.getInstance().read(source));
            } else if (name.equals("EffectiveDate")) {
                endpoint.setEffectiveDate(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("EndpointStatus")) {
                endpoint.setEndpointStatus(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("Id")) {
                endpoint.setId(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("Location")) {
                endpoint.setLocation(LocationParser.getInstance().read(source));
            } else if (name.equals("Metrics")) {
                // Metrics is read as a map from string keys to doubles.
                endpoint.setMetrics(new MapParser<>(
                        FieldParsers.DOUBLE.getInstance()).read(source));
            } else if (name.equals("OptOut")) {
                endpoint.setOptOut(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("RequestId")) {
                endpoint.setRequestId(FieldParsers.STRING.getInstance().read(source));
            } else if (name.equals("User")) {
                endpoint.setUser(UserParser.getInstance().read(source));
            } else {
                // An unknown key has its whole value skipped, including nested objects or arrays,
                // so parsing continues with the next key.
                reader.skipValue();
            }
        }
        // A key that appears twice calls its setter twice, so the later value wins.
        reader.endObject();
        return endpoint;
    }
}
