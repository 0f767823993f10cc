/*
 * Serializes a registry's channel map as JSON: an outer object holding a "Channels" object keyed
 * by channel name, each record written by the shared record writer. When the registry returns no
 * map, the output is just an empty object.
 */
package unnamed;

import java.util.Map;

/**
 * Writes a JSON representation of the channels of a registry.
 */
public class ChannelJsonWriter {

	public static ChannelJsonWriter instance;

	public static ChannelJsonWriter getInstance() {
		if ( instance == null ) {
			instance = new ChannelJsonWriter();
		}
		return instance;
	}

	public void writeChannels(ChannelRegistry channelRegistry, JsonWriter writer) throws Exception {

		writer.beginObject();

		// channels
		if ( channelRegistry.getChannels()!= null) {
			final Map<String, ApplicationRecord> channels = channelRegistry.getChannels();
			writer.name("Channels");
			writer.beginObject();
			for (Map.Entry<String, ApplicationRecord> entry : channels.entrySet()) {
				ApplicationRecord channel = entry.getValue();
				// A null record is skipped with its key, so no name is written without a value.
				if (channel != null) {
					writer.name(entry.getKey());
					ApplicationRecordJsonWriter.getInstance().writeRecord(channel, writer);
				}
			}
			writer.endObject();
		}

		writer.endObject();
	}
}
