package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Writes out the given {@link MessageContent} to JSON: the body and the
 * map of substitutions, each key mapped to a list of strings.
 */
public class BodyWriter {
    /**
     * Singleton instance
     **/
    public static BodyWriter inst_;

    /**
     * Singleton instance accessor
     *
     * @return the shared instance
     */
    public static BodyWriter getInstance() {
        if (inst_ == null) {
            inst_ = new BodyWriter();
        }
        return inst_;
    }

    /**
     * Writes out the given {@link MessageContent} to JSON.
     *
     * @param body the content to write
     * @param jsonWriter the writer to write to
     * @throws Exception
     */
    public void writeBody(MessageContent body, JsonWriter jsonWriter) throws Exception {
        // The outer object is always written, so content with neither field gives {}.
        jsonWriter.beginObject();
        // A null body omits the "Body" key entirely rather than writing null.
        if (body.getBody() != null) {
            String s = body.getBody();
            jsonWriter.name("Body");
            jsonWriter.value(s);
        }
        if (body.getSubstitutions() != null) {
            Map<String, List<String>> substitutions = body.getSubstitutions();
            jsonWriter.name("Substitutions");
            jsonWriter.beginObject();
            for (Map.Entry<String, List<String>> entry : substitutions.entrySet()) {
                List<String> values = entry.getValue();
                // Keys with a null list are omitted. Null strings inside a list are dropped, so
                // ["a", null] writes ["a"].
                if (values != null) {
                    jsonWriter.name(entry.getKey());
                    jsonWriter.beginArray();
                    for (String value : values) {
                        if (value != null) {
                            jsonWriter.value(value);
                        }
                    }
                    jsonWriter.endArray();
                }
            }
            // An empty substitutions map still writes "Substitutions": {}.
            jsonWriter.endObject();
        }
        jsonWriter.endObject();
    }
}
