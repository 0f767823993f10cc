package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Table;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Table variant that exposes its rows and row keys in sorted order.
 */
@GwtCompatible
public interface SortedTable<R, C, V> extends Table<R, C, V> {

    SortedMap<R, Map<C, V>> sortedRowMap();

    SortedSet<R> sortedRowKeys();
}
