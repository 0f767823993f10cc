/*
 * Serializes an EventBatch as one JSON object through a shared instance. If present, the endpoint
 * goes under EndpointItemResponse via EndpointWriter. The events map goes under EventsItemResponse
 * as a nested object keyed by the map's keys, with each value written by EventWriter.
 */
package unnamed;

import java.util.Map;

public class ResponseWriter {
    public static ResponseWriter instance;

    public static ResponseWriter getInstance() {
        if (instance == null) {
            instance = new ResponseWriter();
        }
        return instance;
    }

    public void write(EventBatch eventBatch, JsonWriter jsonWriter) throws Exception {
        jsonWriter.beginObject();
        // Absent parts are left out entirely rather than written as null, so a batch with neither
        // an endpoint nor events becomes {}.
        if (eventBatch.getEndpoint() != null) {
            Endpoint endpoint = eventBatch.getEndpoint();
            jsonWriter.name("EndpointItemResponse");
            EndpointWriter.getInstance().write(endpoint, jsonWriter);
        }
        if (eventBatch.getEvents() != null) {
            Map<String, Event> events = eventBatch.getEvents();
            jsonWriter.name("EventsItemResponse");
            jsonWriter.beginObject();
            for (Map.Entry<String, Event> entry : events.entrySet()) {
                Event event = entry.getValue();
                // A null event is skipped together with its key, so the nested object never holds
                // a name without a value; a map holding only nulls gives an empty object.
                if (event == null) continue;
                jsonWriter.name(entry.getKey());
                EventWriter.getInstance().write(event, jsonWriter);
            }
            jsonWriter.endObject();
        }
        jsonWriter.endObject();
    }
}
