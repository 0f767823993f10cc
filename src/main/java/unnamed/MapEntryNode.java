/*
 * Mutable holder for one map entry's key and value, each paired with its FieldType.
 */
package unnamed;

public final class MapEntryNode<K, V> {
    public FieldType keyType;
    public K key;
    public FieldType valueType;
    public V value;
}
