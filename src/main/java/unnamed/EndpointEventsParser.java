/*
 * Reads one JSON object from the AWS reader into an EventsBatch. The "Endpoint" key goes to the
 * public endpoint unmarshaller and the "Events" key to a map of event unmarshallers. Other keys
 * are skipped, so unknown fields do not break parsing.
 */
package unnamed;

public class EndpointEventsParser implements Unmarshaller<EventsBatch, JsonUnmarshallerContext> {
	public static EndpointEventsParser instance;

	public static EndpointEventsParser getInstance() {
		if (instance == null) instance = new EndpointEventsParser();

		return instance;
	}

	@Override
	public EventsBatch unmarshall(JsonUnmarshallerContext context) throws Exception {
		AwsJsonReader reader = context.getReader();
		// A value that is not an array or object is consumed and null is returned, leaving the
		// reader just past that value.
		if (!reader.isContainer()) {
			reader.skipValue();
			return null;
		}


		EventsBatch result = new EventsBatch();

		reader.beginObject();
		// Keys other than Endpoint and Events are skipped, value and all, so the loop stays
		// aligned on name/value pairs.
		while (reader.hasNext()) {
			String nextName = reader.nextName();
			if (nextName.equals("Endpoint")) {
				result.setEndpoint(PublicEndpointJsonUnmarshaller.getInstance().unmarshall(context));
			} else if (nextName.equals("Events")) {
				// Events is a JSON object whose values are each parsed by EventJsonUnmarshaller
				// into the map, keyed by the JSON name.
				result.setEvents(new MapUnmarshaller<>(EventJsonUnmarshaller.getInstance()).unmarshall(context));
			}

			else reader.skipValue();
		}
		reader.endObject();

		return result;
	}
}
