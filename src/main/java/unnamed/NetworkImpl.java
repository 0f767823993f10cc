/*
 * Directed connections of one node in a network, stored as two bidirectional maps from edge to
 * adjacent node. Successors and predecessors are the value sets of the out- and in-edge maps.
 * edgesConnecting finds a node through the inverse of the out-edge map, since a bimap maps each
 * adjacent node back to at most one edge.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class NetworkImpl<N, E> extends AbstractDirectedNetworkConnections<N, E> {

    public NetworkImpl(Map<E, N> inEdges, Map<E, N> outEdges, int selfLoopCount) {
        super(inEdges, outEdges, selfLoopCount);
    }
    public static <N, E> NetworkImpl<N, E> empty() {
        return new NetworkImpl<N, E>(HashBiMap.create(2), HashBiMap.create(2), 0);
    }

    public static <N, E> NetworkImpl<N, E> copyOf(Map<E, N> inEdges, Map<E, N> outEdges, int selfLoopCount) {
        return new NetworkImpl<N, E>(ImmutableBiMap.copyOf(inEdges), ImmutableBiMap.copyOf(outEdges), selfLoopCount);
    }

    @Override
    public Set<N> successors() {
        return Collections.unmodifiableSet(((BiMap) outEdgeMap).values());
    }

    @Override
    public Set<N> predecessors() {
        return Collections.unmodifiableSet(((BiMap) inEdgeMap).values());
    }

    @Override
    public Set<E> edgesConnecting(N node) {
        return new EdgesConnecting<E>(((BiMap) outEdgeMap).inverse(), node);
    }
}
