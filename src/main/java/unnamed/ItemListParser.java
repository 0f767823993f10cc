/*
 * Parses a JSON object into an ItemResult. The "Item" key is filled through a ListParser over
 * ProfileJsonReader, and every other key is skipped. A non-container value is skipped and null is
 * returned. getInstance lazily creates one shared parser.
 */
package unnamed;

public class ItemListParser implements Deserializer<ItemResult, JsonSource> {
    public static ItemListParser instance;

    public static ItemListParser getInstance() {
        if (instance == null) {
            instance = new ItemListParser();
        }
        return instance;
    }

    @Override
    public ItemResult deserialize(JsonSource from) throws Exception {
        ItemResult list = null;
        JsonTokenReader reader = from.getReader();
        if (reader.isContainer()) {
            list = new ItemResult();
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("Item")) {
                    // A repeated Item key calls setItem again with the later list.
                    list.setItem(new ListParser<>(ProfileJsonReader.getInstance()).deserialize(from));
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            reader.skipValue();
        }
        return list;
    }
}
