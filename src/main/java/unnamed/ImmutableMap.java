/*
 * A read-only Map base. Subclasses supply lookup and build the entry, key and value views, which
 * this class creates on first request and caches in transient fields. Every mutator throws
 * UnsupportedOperationException. Equality, hashing and the string form all come from the entry
 * set. The four-pair factory checks each pair before building a RegularImmutableMap from a flat
 * key/value array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {
    /**
     * Being transient, these cached views are not serialized and are rebuilt on first access after
     * deserialization.
     */
    public transient ImmutableSet<Map.Entry<K, V>> entrySet;
    public transient ImmutableSet<K> keySet;
    public transient ImmutableCollection<V> values;

    public static final Map.Entry<?, ?>[] EMPTY_ENTRY_ARRAY = new Map.Entry[0];


    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
        js6.a(k1, v1);
        js6.a(k2, v2);
        js6.a(k3, v3);
        js6.a(k4, v4);
        // The array alternates keys and values, so pair n sits at indices 2n and 2n+1, and 4 is
        // the pair count.
        return RegularImmutableMap.create(4, new Object[]{k1, v1, k2, v2, k3, v3, k4, v4});
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(@RuntimeMarker Object key) {
        // A key counts as present only when get returns non-null for it.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(@RuntimeMarker Object obj) {
        return values().contains(obj);
    }

    @Override
    public Set entrySet() {
        ImmutableSet<Map.Entry<K, V>> immutableSet = this.entrySet;
        if (immutableSet == null) {
            immutableSet = createEntrySet();
            this.entrySet = immutableSet;
        }
        return immutableSet;
    }

    @Override
    public boolean equals(@RuntimeMarker Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Map) {
                Map map = (Map) obj;

                // Comparing entry sets makes this equal to any Map with the same mappings,
                // whatever its implementation.
                return this.entrySet().equals(map.entrySet());
            } else {
                return false;
            }
        }
    }

    @Override
    public final V getOrDefault(@RuntimeMarker Object obj, @RuntimeMarker V v) {
        V v2 = get(obj);
        // The default is returned whenever get yields null, both for an absent key and for a
        // lookup that returns null.
        return v2 != null ? v2 : v;
    }

    @Override
    public int hashCode() {
        // The hash is derived from the same entry set as equals, so equal maps hash alike.
        return Sets.hashCodeImpl((ImmutableSet) this.entrySet());
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set keySet() {
        ImmutableSet<K> immutableSet = this.keySet;
        if (immutableSet == null) {
            immutableSet = createKeySet();
            this.keySet = immutableSet;
        }
        return immutableSet;
    }

    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        int size = size();
        if (size >= 0) {
            // The capacity assumes 8 characters per entry, capped at 2^30. The shift is done in
            // long so a large size cannot overflow before the cap. Example: 3 entries give 24.
            StringBuilder builder = new StringBuilder((int) Math.min(((long) size) << 3, 1073741824));
            builder.append('{');
            // i is a first-entry flag: 1 before the first entry and 0 after, so ", " precedes
            // every entry but the first, as in {a=1, b=2}.
            int i = 1;
            for (Object element : entrySet()) {
                Map.Entry<K, V> entry = (Map.Entry<K, V>) element;
                if (i == 0) {
                    builder.append(", ");
                }
                i = 0;
                builder.append(entry.getKey());
                builder.append('=');
                builder.append(entry.getValue());
            }
            builder.append('}');
            return builder.toString();
        }
        // A subclass reporting a negative size fails here instead of producing text.
        throw new IllegalArgumentException("size cannot be negative but was: " + size);
    }

    @Override
    public abstract V get(@RuntimeMarker Object obj);

    public abstract ImmutableSet<Map.Entry<K, V>> createEntrySet();

    public abstract ImmutableSet<K> createKeySet();

    @Override
    public Collection values() {
        ImmutableCollection<V> immutableCollection = this.values;
        if (immutableCollection == null) {
            immutableCollection = createValues();
            this.values = immutableCollection;
        }
        return immutableCollection;
    }

    public abstract ImmutableCollection<V> createValues();
}
