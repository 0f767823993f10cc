/*
 * Serializes a PushMessage as one JSON object through a JsonWriter. Each field is written only
 * when its getter returns non-null, under a capitalized key and in a fixed order. Data becomes a
 * nested object of strings and Substitutions a nested object of string arrays. The only state is
 * the shared instance that getInstance creates on first call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PushPayloadWriter2 {

    /**
     * Created by the first getInstance call; the writer keeps no per-message state, so one
     * instance serves every call.
     */
    public static PushPayloadWriter2 instance;

    public static PushPayloadWriter2 getInstance() {
        if (instance == null) {
            instance = new PushPayloadWriter2();
        }
        return instance;
    }

    /**
     * The writer must be at a point where a value may start; this writes one balanced object, and
     * any exception from the writer propagates to the caller.
     */
    public void writeNotification(PushMessage message, JsonWriter writer) throws Exception {
        writer.beginObject();
        String action;
        if ((action = message.getAction()) != null) {
            writer.writeName("Action");
            writer.writeString(action);
        }

        String body;
        if ((body = message.getBody()) != null) {
            writer.writeName("Body");
            writer.writeString(body);
        }

        Map<String, String> data;
        // Entries whose value is null are left out along with their key; an empty map still writes
        // "Data":{}.
        if ((data = message.getData()) != null) {
            writer.writeName("Data");
            writer.beginObject();
            Iterator<Map.Entry<String, String>> dataIterator = data.entrySet().iterator();

            while(dataIterator.hasNext()) {
                Map.Entry<String, String> entry = dataIterator.next();
                String value;
                if ((value = entry.getValue()) != null) {
                    writer.writeName(entry.getKey());
                    writer.writeString(value);
                }
            }

            writer.endObject();
        }

        String iconReference;
        if ((iconReference = message.getIconReference()) != null) {
            writer.writeName("IconReference");
            writer.writeString(iconReference);
        }

        String imageIconUrl;
        if ((imageIconUrl = message.getImageIconUrl()) != null) {
            writer.writeName("ImageIconUrl");
            writer.writeString(imageIconUrl);
        }

        String imageUrl;
        if ((imageUrl = message.getImageUrl()) != null) {
            writer.writeName("ImageUrl");
            writer.writeString(imageUrl);
        }

        String rawContent;
        if ((rawContent = message.getRawContent()) != null) {
            writer.writeName("RawContent");
            writer.writeString(rawContent);
        }

        Boolean silentPush;
        // Unboxed only after the null check, so a missing flag omits the key rather than throwing.
        if ((silentPush = message.getSilentPush()) != null) {
            writer.writeName("SilentPush");
            writer.writeBoolean(silentPush);
        }

        String smallImageIconUrl;
        if ((smallImageIconUrl = message.getSmallImageIconUrl()) != null) {
            writer.writeName("SmallImageIconUrl");
            writer.writeString(smallImageIconUrl);
        }

        String sound;
        if ((sound = message.getSound()) != null) {
            writer.writeName("Sound");
            writer.writeString(sound);
        }

        Map<String, List<String>> substitutions;
        // Entries with a null list are left out, and null items inside a list are skipped, so
        // ["a", null, "b"] is written as ["a","b"]. An empty list writes [].
        if ((substitutions = message.getSubstitutions()) != null) {
            writer.writeName("Substitutions");
            writer.beginObject();
            Iterator<Map.Entry<String, List<String>>> substitutionIterator = substitutions.entrySet().iterator();
            while(substitutionIterator.hasNext()) {
                Map.Entry<String, List<String>> entry = substitutionIterator.next();
                List<String> list;
                if ((list = entry.getValue()) != null) {
                    writer.writeName(entry.getKey());
                    writer.beginArray();
                    Iterator<String> itemIterator = list.iterator();
                    while(itemIterator.hasNext()) {
                        String item;
                        if ((item = itemIterator.next()) != null) {
                            writer.writeString(item);
                        }
                    }
                    writer.endArray();
                }
            }

            writer.endObject();
        }

        Integer timeToLive;
        if ((timeToLive = message.getTimeToLive()) != null) {
            writer.writeName("TimeToLive");
            // The Integer is written as a JSON number, not a string.
            writer.writeNumber(timeToLive);
        }

        String title;
        if ((title = message.getTitle()) != null) {
            writer.writeName("Title");
            writer.writeString(title);
        }

        String url;
        if ((url = message.getUrl()) != null) {
            writer.writeName("Url");
            writer.writeString(url);
        }
        writer.endObject();
    }
}
