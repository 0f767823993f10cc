/*
 * Writes an ItemList as one object whose "Item" field is an array, handing each non-null item to
 * ItemWriterRegistry. The shared writer is created on first request.
 */
package unnamed;

import java.util.List;

public class ItemListWriter {

    public static ItemListWriter instance;

    public static ItemListWriter getInstance() {
        if (instance == null) {
            instance = new ItemListWriter();
        }
        return instance;
    }

    public void writeItems(ItemList itemList, JsonOutput writer) throws Exception{
        writer.writeStartObject();
        // A null list writes an empty object with no "Item" field, while an empty list still
        // writes an empty array.
        if (itemList.getItems() != null) {
            List<Item> items = itemList.getItems();
            writer.writeFieldName("Item");
            writer.writeStartArray();
            for (Item item : items) {
                if (item != null) {
                    ItemWriterRegistry.getInstance().write(item, writer);
                }
            }
            writer.writeEndArray();
        }
        writer.writeEndObject();
    }
}
