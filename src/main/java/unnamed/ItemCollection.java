/*
 * Exposes a named collection's count, size, metadata and items, as a list or by index.
 */
package unnamed;

import java.util.List;

public interface ItemCollection extends n1b {
    int getCount();

    int getSize();

    String getName();

    pza getMetadata();

    List<w1b> getItems();

    w1b getItem(int index);
}
