package unnamed;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Table2 variant that exposes its rows and row keys in sorted order.
 */
@Compatible
public interface SortedTable<R, C, V> extends Table2<R, C, V> {

    SortedMap<R, Map<C, V>> sortedRowMap();

    SortedSet<R> sortedRowKeys();
}
