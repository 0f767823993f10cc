/*
 * Turns one JSON object into a Filter by walking its fields with the source's shared token reader.
 * Dimensions is handed to the EventReportParser singleton, FilterType to the string parser, and
 * any other field is skipped. A value the reader does not report as a container is skipped and
 * yields null.
 */
package unnamed;

public class FilterJsonParser implements Deserializer<Filter, JsonSource> {

    public static FilterJsonParser instance;

    public static FilterJsonParser getInstance() {
        if (instance == null) {
            instance = new FilterJsonParser();
        }
        return instance;
    }

    @Override
    public Filter parse(JsonSource source) throws Exception {
        JsonTokenReader reader = source.getReader();

        boolean nullObject = !reader.isContainer();
        if (nullObject) {
            reader.skipValue();
            return null;
        }

        Filter result = new Filter();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Dimensions")) {
                // The nested parser reads from the same source, so it has to consume exactly this
                // field's value before the loop asks for the next name.
                result.setDimensions(EventReportParser.getInstance().parse(source));
            } else if (name.equals("FilterType")) {
                result.setFilterType(FieldParsers.StringParser.getInstance().parse(source));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return result;
    }
}
