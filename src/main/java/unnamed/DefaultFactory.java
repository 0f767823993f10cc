/*
 * A lazily created shared deserializer that ignores its JSON source.
 */
package unnamed;

public class DefaultFactory implements Deserializer<DefaultModel, JsonSource> {

    public static DefaultFactory instance;

    public static DefaultFactory getInstance() {
        if (instance == null) {
            instance = new DefaultFactory();
        }
        return instance;
    }

    @Override
    public DefaultModel apply(JsonSource source) throws Exception {
        // Each call returns a new default DefaultModel, whatever the input.
        return new DefaultModel();
    }

}
