/*
 * Keeps a map from neighbouring node to value, with no direction. predecessors, successors and
 * nodes all return the same read-only view of its keys. create picks a HashMap, or an
 * insertion-ordered LinkedHashMap for STABLE, while wrap places a read-only map behind the same
 * interface. Edits go straight to the backing map; removeNode and putValue drop the return values
 * of remove and put.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapGraph<N, V> implements NodeConnections<N, V> {

    public final Map<N, V> backing;

    public MapGraph(Map<N, V> backing) {
        this.backing = Preconditions2.checkNotNull(backing);
    }

    public static <N, V> MapGraph<N, V> create(GraphOptions<N> options) {
        Map<N, V> backing;
        switch (options.getType()) {
            case UNORDERED:
                // Capacity 2 with load factor 1.0 fits two neighbours before resizing on the
                // third.
                backing = new HashMap<>(2, 1.0f);
                break;
            case STABLE:
                backing = new LinkedHashMap<>(2, 1.0f);
                break;
            default:
                // Any other type fails at once, with the type as the error message.
                throw new AssertionError(options.getType());
        }
        return new MapGraph<>(backing);
    }

    public static <N, V> MapGraph<N, V> wrap(Map<N, V> other) {
        return new MapGraph<>(ReadOnlyMaps.unmodifiableMap(other));
    }

    @Override
    public Set<N> predecessors() {
        return nodes();
    }

    @Override
    public Set<N> successors() {
        return nodes();
    }

    @Override
    public Set<N> nodes() {
        return Collections.unmodifiableSet(backing.keySet());
    }

    @Override
    public V get(N value) {
        return backing.get(value);
    }

    @Override
    public V remove(N node) {
        return backing.remove(node);
    }

    @Override
    public void removeNode(N node) {
        remove(node);
    }

    @Override
    public Iterator<NodePair<N>> incidentEdges(final N node) {
        // Pairs the given node with each key of the backing map, in that map's iteration order.
        return IteratorTransforms.transform(
                backing.keySet().iterator(),
                new Transformer<N, NodePair<N>>() {
                    @Override
                    public NodePair<N> apply(N other) {
                        return NodePair.of(node, other);
                    }
                });
    }

    @Override
    public V put(N node, V value) {
        return backing.put(node, value);
    }

    @Override
    public void putValue(N node, V value) {
        put(node, value);
    }
}
