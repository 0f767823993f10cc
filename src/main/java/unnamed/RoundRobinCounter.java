package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A round robin counter that maintains a list of items and their counts and allows iteration
 * through the list while decrementing the count of each item. This counts each entry in
 * the list until the count of that entry reaches zero, then removes it from the list.
 */
public final class RoundRobinCounter {

    public int total;
    public int index;
    public final Map<Route, Integer> counts;
    public final List<Route> keys;

    public RoundRobinCounter(Map<Route, Integer> counts) {
        this.counts = counts;
        // keys follows the iteration order of counts, and that order sets the visiting order.
        this.keys = new ArrayList<>(counts.keySet());
        for (Integer value : counts.values()) {
            total += value;
        }
    }

    public int totalCount() {
        return total;
    }

    public boolean isEmpty() {
        return total == 0;
    }

    /**
     * Call only when isEmpty() is false, because keys.get would throw on an empty list. Each call
     * spends one count of the current key.
     */
    public Route next() {
        Route key = keys.get(index);
        Integer value = counts.get(key);
        if (value == 1) {
            counts.remove(key);
            keys.remove(index);
            index--;
        } else {
            counts.put(key, value - 1);
        }
        total--;
        // Reset to 0 once every key is spent, so the modulo never divides by zero.
        index = keys.isEmpty() ? 0 : ((index + 1) % keys.size());
        return key;
    }
}
