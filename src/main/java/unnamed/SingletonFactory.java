/*
 * A Deserializer whose apply ignores its JSON source and returns a new, empty ParsedResult on each
 * call. getInstance creates one shared instance on first use.
 */
package unnamed;

public class SingletonFactory implements Deserializer<ParsedResult, JsonSource> {

    public static SingletonFactory instance;

    public static SingletonFactory getInstance() {
        if (instance == null) {
            instance = new SingletonFactory();
        }
        return instance;
    }

    @Override
    public ParsedResult apply(JsonSource source) throws Exception {
        return new ParsedResult();
    }
}
