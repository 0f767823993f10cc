/*
 * A lazily created shared deserializer whose deserialize ignores its JsonSource and returns a new,
 * unfilled ParsedRecord.
 */
package unnamed;

public class ParsedRecordFactory implements Deserializer<ParsedRecord, JsonSource> {
    public static ParsedRecordFactory instance;

    public static ParsedRecordFactory getInstance() {
        if (instance == null) {
            instance = new ParsedRecordFactory();
        }
        return instance;
    }


    @Override
    public ParsedRecord deserialize(JsonSource value) throws Exception {
        final ParsedRecord result = new ParsedRecord();
        return result;
    }
}
