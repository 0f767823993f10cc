/*
 * Map.Entry with public, freely settable key and value. Both setters return the value just passed
 * in, not the previous one.
 */
package unnamed;

import java.util.Map;

public class MutableEntry<K, V> implements Map.Entry<K, V> {
   public K key;
   public V value;

   public K setKey(K key) {
      this.key = key;
      return key;
   }

   public K getKey() {
      return this.key;
   }

   public V getValue() {
      return this.value;
   }

   public V setValue(V value) {
      this.value = value;
      return value;
   }
}
