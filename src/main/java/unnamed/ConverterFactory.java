/*
 * Lazily created shared deserializer; each create call returns a new ParsedModel built with its
 * no-argument constructor.
 */
package unnamed;

public class ConverterFactory implements Deserializer<ParsedModel, JsonSource> {
    public static ConverterFactory instance;

    public static ConverterFactory getInstance() {
        if(instance == null) {
            instance = new ConverterFactory();
        }

        return instance;
    }

    @Override
    public ParsedModel create(JsonSource tree) throws Exception {
        ParsedModel model = new ParsedModel();

        return model;
    }
}
