/*
 * Writes a LambdaConfig as one JSON object through a shared instance that the first getInstance
 * call creates.
 */
package unnamed;

public class ParamsWriter {
    public static ParamsWriter instance;

    public static ParamsWriter getInstance() {
        if (instance == null) {
            instance = new ParamsWriter();
        }
        return instance;
    }

    public void writeFields(LambdaConfig value, JsonWriter out) throws Exception {
        // Each of the three properties is written only when its getter returns non-null, so a
        // config with all three null becomes an empty object.
        out.beginObject();
        if (value.getLambdaFunctionName() != null) {
            String lambdaFunctionName = value.getLambdaFunctionName();
            out.name("LambdaFunctionName");
            out.value(lambdaFunctionName);
        }
        if (value.getMode() != null) {
            String mode = value.getMode();
            out.name("Mode");
            out.value(mode);
        }
        if (value.getWebUrl() != null) {
            String webUrl = value.getWebUrl();
            out.name("WebUrl");
            out.value(webUrl);
        }
        out.endObject();
    }
}
