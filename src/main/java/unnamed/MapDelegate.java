/*
 * A map base class whose entrySet, keySet, size and values are final and simply forward to
 * overridable *Impl hooks, so subclasses change these views only through the hooks. Subclasses
 * must supply put and entrySetImpl; the other three hooks fall back to AbstractMap's versions,
 * which derive keys, values and size from entrySet and so from entrySetImpl.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMutableMap;
import org.jetbrains.annotations.NotNull;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

@SinceKotlin(version = "1.1")
public abstract class MapDelegate<K, V> extends AbstractMap<K, V> implements java.util.Map<K, V>, KMutableMap {

    @NotNull
    @Override
    public abstract V put(K k, V v);

    public abstract Set entrySetImpl();

    public java.util.Set keySetImpl() {
        return super.keySet();
    }

    public int sizeImpl() {
        return super.size();
    }

    public Collection valuesImpl() {
        return super.values();
    }

    //region Delegating implementations of Java Map methods
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entrySetImpl();
    }
    @Override
    public final java.util.Set<K> keySet() {
        return keySetImpl();
    }

    @Override
    public final int size() {
        return sizeImpl();
    }

    @Override
    public final java.util.Collection<V> values() {
        return valuesImpl();
    }
    //endregion
}
