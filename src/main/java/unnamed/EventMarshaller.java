/*
 * Writes an event record as one JSON object through a shared writer: an Attributes object, an
 * EventType value and a Metrics object, each only when the record's value is non-null. Each map
 * entry and the event type are handed to singleton marshallers, which write into the same writer
 * right after the name set here.
 */
package unnamed;

import java.util.Map;

public class EventMarshaller {
    public static EventMarshaller instance;
    public static EventMarshaller getInstance() {
        if (instance == null) {
            instance = new EventMarshaller();
        }
        return instance;
    }

    public void marshall(EventRecord _event, JsonWriter writer) throws Exception {
        writer.beginObject();

        if (_event.getAttributes() != null) {
            java.util.Map<String, EventAttribute> attributes = _event.getAttributes();

            writer.name("Attributes");
            writer.beginObject();
            for (Map.Entry<String, EventAttribute> _sitem : attributes.entrySet()) {
                EventAttribute attributeValue = _sitem.getValue();
                // Entries with a null value are skipped, name included, so an attributes map
                // holding only null values is written as an empty {}.
                if (attributeValue != null) {
                    writer.name(_sitem.getKey());
                    EventAttributeMarshaller.getInstance().marshall(attributeValue, writer);
                }
            }
            writer.endObject();
        }



        if (_event.getEventType() != null) {
            EventTypeInfo eventType = _event.getEventType();

            writer.name("EventType");
            EventTypeInfoMarshaller.getInstance().marshall(eventType, writer);
        }





        if (_event.getMetrics() != null) {
            java.util.Map<String, EventMetric> metrics = _event.getMetrics();

            writer.name("Metrics");
            writer.beginObject();
            for (Map.Entry<String, EventMetric> _sitem : metrics.entrySet()) {
                EventMetric attributeValue = _sitem.getValue();
                // Null metric values are dropped the same way, so the written key set can be
                // smaller than the map's.
                if (attributeValue != null) {
                    writer.name(_sitem.getKey());
                    EventMetricMarshaller.getInstance().marshall(attributeValue, writer);
                }
            }
            writer.endObject();
        }
        // Closes the outer object even when all three parts are null, so an empty record gives {}.
        writer.endObject();
    }
}
