/*
 * Parses one JSON object from a JsonSource into an Endpoint. Each known key is passed to a field
 * parser that reads that key's value from the same source, and keys it does not recognise are
 * skipped. A value that is not an object yields null. getInstance creates one shared reader on
 * first use and returns that same instance afterwards.
 */
package unnamed;

public class ProfileJsonReader implements Deserializer<Endpoint, JsonSource> {

    /**
     * Null until the first getInstance call.
     */
    public static ProfileJsonReader instance;

    public static ProfileJsonReader getInstance() {
        if (instance == null) {
            instance = new ProfileJsonReader();
        }
        return instance;
    }

    @Override
    public Endpoint parse(JsonSource source) throws Exception {

        final JsonTokenReader reader = source.getReader();

        // A value that is not an object is skipped
        if (!reader.isContainer()) {
            reader.skipValue();
            // Callers must accept null for a value that is not an object.
            return null;
        }

        final Endpoint item = new Endpoint();
        reader.beginObject();

        // Every branch must consume exactly one value, either by parsing or through skipValue, so
        // that the next nextName lands on a key; an unrecognised key such as "Extra" is skipped.
        while (reader.hasNext()) {
            String n = reader.nextName();

            if (n.equals("Address")) {
                item.setAddress(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("Attributes")) {
                // Attributes nests a string ListParser inside a CollectionParser, while Metrics
                // uses a CollectionParser of numbers.
                item.setAttributes(new CollectionParser<>(new ListParser<>(FieldParsers.StringParser.getInstance())).parse(source));
            } else if (n.equals("ChannelType")) {
                item.setChannelType(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("Demographic")) {
                item.setDemographic(DeviceInfoJsonParser.getInstance().parse(source));
            } else if (n.equals("EffectiveDate")) {
                item.setEffectiveDate(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("EndpointStatus")) {
                item.setEndpointStatus(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("Id")) {
                item.setId(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("Location")) {
                item.setLocation(LocationJsonParser.getInstance().parse(source));
            } else if (n.equals("Metrics")) {
                item.setMetrics(new CollectionParser<>(FieldParsers.NumberParser.getInstance()).parse(source));
            } else if (n.equals("OptOut")) {
                item.setOptOut(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("RequestId")) {
                item.setRequestId(FieldParsers.StringParser.getInstance().parse(source));
            } else if (n.equals("User")) {
                item.setUser(UserJsonParser.getInstance().parse(source));
            } else {
                reader.skipValue();
            }
        }

        // Called only after hasNext reports no more names, closing the object opened above.
        reader.endObject();
        return item;
    }
}
