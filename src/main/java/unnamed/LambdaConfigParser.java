/*
 * Reads a JSON object into a LambdaConfig, mapping three string properties by exact name and
 * skipping every other property. The parser is reached through a lazily created shared instance,
 * and each string value is read by the shared string field parser from the same source.
 */
package unnamed;

public class LambdaConfigParser implements Deserializer<LambdaConfig, JsonSource> {
    public static LambdaConfigParser instance;

    public static LambdaConfigParser getInstance() {
        if (instance == null) {
            instance = new LambdaConfigParser();
        }
        return instance;
    }

    @Override
    public LambdaConfig deserialize(JsonSource ctx) throws Exception {
        JsonTokenReader json = ctx.getReader();
        // A non-container value is consumed and yields null, leaving the reader positioned after
        // it.
        if (!json.isContainer()) {
            json.skipValue();
            return null;
        }
        LambdaConfig item = new LambdaConfig();
        json.beginObject();
        while (json.hasNext()) {
            String _prop = json.nextName();
            if (_prop.equals("LambdaFunctionName")) {
                item.setLambdaFunctionName(FieldParsers.StringParser.getInstance().deserialize(ctx));

            } else if (_prop.equals("Mode")) {
                item.setMode(FieldParsers.StringParser.getInstance().deserialize(ctx));

            } else if (_prop.equals("WebUrl")) {
                item.setWebUrl(FieldParsers.StringParser.getInstance().deserialize(ctx));

            } else
                json.skipValue(); //skip elements without mapping
        }
        json.endObject();

        return item;
    }
}
