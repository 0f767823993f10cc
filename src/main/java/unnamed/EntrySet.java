/*
 * Exposes a SmallSortedMap's entries as a mutable Set, passing membership, add, remove, size and
 * clear calls to the backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public EntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map, null);
    }

    @Override
    public boolean contains(Object obj) {
        // A non-Entry argument throws ClassCastException. A pair matches when the map's value for
        // its key is identical to or equals the entry's value, so two nulls also match.
        Map.Entry entry = (Map.Entry) obj;
        Object value = map.get(entry.getKey());
        Object value2 = entry.getValue();
        return value == value2 || (value != null && value.equals(value2));
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A matching pair returns false and leaves the map alone, but a key held with a different
        // value still reaches put.
        if (contains(entry)) {
            return false;
        }
        map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only after the whole pair matches, so an entry carrying a stale value
        // leaves the map unchanged.
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
