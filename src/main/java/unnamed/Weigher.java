package unnamed;

/**
 * Computes the weight of an entry.
 *
 * @param <K> the key type of a weighed entry
 * @param <V> the value type of a weighed entry
 */
public interface Weigher<K, V> {
    /**
     * Return the weight of an entry.
     *
     * @param key of the entry
     * @param value of the entry
     * @return the weight of the entry
     */
    int weigh(K key, V value);
}
