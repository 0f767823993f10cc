/*
 * Supplies a fresh, empty HashMap on each call from one shared enum instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public enum EmptyMapCallable implements Callable<Map<Object, Object>> {
    INSTANCE;

    public static <K, V> Callable<Map<K, V>> asCallable() {
        // The raw cast lets that one instance serve any key and value types.
        return (Callable<Map<K, V>>) (Callable) INSTANCE;
    }

    @Override // java.util.concurrent.Callable
    public Map<Object, Object> call() throws Exception {
        return new HashMap<>();
    }
}
