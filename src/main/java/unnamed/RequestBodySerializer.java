/*
 * Writes a TemplateOverrides value as one JSON object through a JsonWriter, under the keys
 * BodyOverride, Context, RawContent, Substitutions and TitleOverride in that fixed order. One
 * shared instance is handed out by getInstance.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class RequestBodySerializer {
    public static RequestBodySerializer instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static RequestBodySerializer getInstance() {
        if (instance == null) {
            instance = new RequestBodySerializer();
        }
        return instance;
    }

    /**
     * A getter that returns null drops its key entirely, so an input with every field null is
     * written as {}. Exceptions from the writer propagate to the caller.
     */
    public void writeBody(TemplateOverrides input, JsonWriter json) throws Exception {

        json.beginObject();
        if (input.getBody() != null) {
            java.lang.String field_Body = input.getBody();
            json.name("BodyOverride");
            json.value(field_Body);
        }
        if (input.getContext() != null) {
            java.util.Map<java.lang.String,java.lang.String> field_Context = input.getContext();
            json.name("Context");
            json.beginObject();
            // Entries with null values are skipped along with their keys. Keys appear in the map's
            // own iteration order.
            for (java.util.Map.Entry<java.lang.String,java.lang.String> entry: field_Context.entrySet()) {
                java.lang.String val = entry.getValue();
                if (val != null) {
                    json.name(entry.getKey());
                    json.value(val);
                }
            }
            json.endObject();
        }
        if (input.getRawContent() != null) {
            java.lang.String field_RawContent = input.getRawContent();
            json.name("RawContent");
            json.value(field_RawContent);
        }
        if (input.getSubstitutions() != null) {
            java.util.Map<java.lang.String,java.util.List<java.lang.String>> field_Substitutions = input.getSubstitutions();
            json.name("Substitutions");
            json.beginObject();
            for (java.util.Map.Entry<java.lang.String,java.util.List<java.lang.String>> entry: field_Substitutions.entrySet()) {
                java.util.List<java.lang.String> val = entry.getValue();
                // A null list drops its key. Null elements inside a list are dropped, so a list of
                // a, null, b is written as an array of just a and b.
                if (val != null) {
                    json.name(entry.getKey());
                    json.beginArray();
                    for (java.lang.String entry2: val) {
                        if (entry2 != null) {
                            json.value(entry2);
                        }
                    }
                    json.endArray();
                }
            }
            json.endObject();
        }
        if (input.getTitleOverride() != null) {
            java.lang.String field_TitleOverride = input.getTitleOverride();
            json.name("TitleOverride");
            json.value(field_TitleOverride);
        }
        json.endObject();
    }

}
