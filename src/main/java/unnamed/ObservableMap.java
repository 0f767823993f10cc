package unnamed;

import java.util.Map;

/**
 * Extended {@code Map} interface which allows observation of changes to the content.
 *
 * @param <K> the type of keys maintained by this map
 * @param <V> the type of mapped values
 */
public interface ObservableMap<K,V> extends Map<K,V> {

    /**
     * A listener interface that can be used to receive change notifications.
     *
     * @param <T> type of key-value map
     * @param <K> the type of keys maintained by this map
     * @param <V> the type of mapped values
     *
     * @see ObservableMap#addListener(ObservableMap.Listener)
     */
    public static abstract class Listener<T extends ObservableMap<K,V>, K, V> {
        /**
         * Called when an observable map has been changed. {@code source} is the object
         * on which the change occurred. {@code key} is the key whose mapping has
         * changed.
         */
        public abstract void onChanged(T source, K key);
    }

    /**
     * Adds a {@code Listener} to this {@code ObservableMap}.
     *
     * @param listener The {@code Listener} to add.
     */
    public void addListener(Listener<? extends ObservableMap<K,V>, K, V> listener);

    /**
     * Removes a {@code Listener} from this {@code ObservableMap}.
     *
     * @param listener The {@code Listener} to remove.
     */
    public void removeListener(Listener<? extends ObservableMap<K,V>, K, V> listener);

}
