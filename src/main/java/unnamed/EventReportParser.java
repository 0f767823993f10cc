/*
 * Reads one JSON object into an EventReport, passing the values of the Attributes, EventType and
 * Metrics fields to their own parsers, which read from the same source, and skipping every other
 * field. A value that is not an object is skipped and yields null.
 */
package unnamed;

public class EventReportParser implements Deserializer<EventReport, JsonSource> {

    public static EventReportParser instance;

    /**
     * Creates the shared parser on the first call and returns that same one afterwards.
     */
    public static EventReportParser getInstance() {
        if (instance == null) {
            instance = new EventReportParser();
        }
        return instance;
    }

    @Override
    public EventReport deserialize(JsonSource source) throws Exception {
        JsonTokenReader reader = source.getReader();

        if (!reader.isObjectStart()) {
            reader.skipValue();
            return null;
        }
        EventReport report = new EventReport();
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("Attributes")) {
                report.setAttributes(new ObjectDeserializer<>(AttributesParser.getInstance()).deserialize(source));
            } else if (name.equals("EventType")) {
                report.setEventType(EventTypeParser.getInstance().deserialize(source));
            } else if (name.equals("Metrics")) {
                report.setMetrics(new ObjectDeserializer<>(MetricsParser.getInstance()).deserialize(source));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return report;
    }
}
