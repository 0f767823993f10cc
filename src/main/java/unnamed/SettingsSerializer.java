/*
 * Writes a SettingsModel as a JSON object with optional Endpoint and Events members, handing
 * nested values to their own singleton serializers. A null member is left out rather than written
 * as JSON null.
 */
package unnamed;

import java.util.Map;

public class SettingsSerializer {


    public static SettingsSerializer getInstance(){
        if(instance == null){
            instance = new SettingsSerializer();
        }
        return instance;
    }

    public void writeFields(SettingsModel value, JsonWriter jsonWriter) throws Exception {
        jsonWriter.beginObject();

        if (value.getEndpoint() != null) {
            EndpointModel endpoint = value.getEndpoint();
            jsonWriter.name("Endpoint");
            EndpointSerializer.getInstance().writeFields(endpoint, jsonWriter);
        }
        if (value.getEvents() != null) {
            Map<String, EventModel> events = value.getEvents();
            jsonWriter.name("Events");
            // Events are written as a nested JSON object keyed by the map's keys, in the map's
            // iteration order.
            jsonWriter.beginObject();
            for (Map.Entry<String, EventModel> eventEntry: events.entrySet()) {
                EventModel eventModel = eventEntry.getValue();
                // A null value drops its key entirely: a map of a to a model and b to null writes
                // only a.
                if (eventModel != null) {
                    jsonWriter.name(eventEntry.getKey());
                    EventSerializer.getInstance().writeFields(eventModel, jsonWriter);
                }
            }
            jsonWriter.endObject();
        }
        jsonWriter.endObject();
    }

    public static SettingsSerializer instance;
}
