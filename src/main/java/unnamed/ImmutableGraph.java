/*
 * Builds an immutable snapshot of any Network. For each node it precomputes an EdgeGraph that maps
 * the node's incident edges to the node at the other end. It also maps each edge to one of its
 * endpoints, and passes both maps with the source network's builder settings to AbstractNetwork.
 * Builder gathers nodes and edges in a mutable network and turns it into an ImmutableGraph through
 * copyOf. copyOf returns an existing ImmutableGraph as it is. Which EdgeGraph implementation is
 * chosen depends on whether the network is directed and whether it allows parallel edges.
 */
package unnamed;

import java.util.Map;

@ElementTypes(containerOf = {"N", "E"})
@GwtIncompatible
public final class ImmutableGraph<N, E> extends AbstractNetwork<N, E> {

    // Each add method changes the wrapped mutable network and returns this, so calls can be
    // chained before build.
    public static class Builder<N, E> {
        public final MutableNetwork<N, E> graph;

        public Builder(NetworkBuilder<N, E> graphBuilder) {
            this.graph = graphBuilder.build();
        }

        @Throws
        public Builder<N, E> addEdge(EndpointPair<N> endpoints, E edge) {
            this.graph.addEdge(endpoints, edge);
            return this;
        }

        @Throws
        public Builder<N, E> putEdge(N nodeU, N nodeV, E edge) {
            this.graph.addEdge(nodeU, nodeV, edge);
            return this;
        }

        @Throws
        public Builder<N, E> addNode(N node) {
            this.graph.addNode(node);
            return this;
        }

        /**
         * Builds a new graph from the current contents of the mutable network.
         */
        public ImmutableGraph<N, E> build() {
            return ImmutableGraph.copyOf(this.graph);
        }
    }

    // Used for in-edges, so each incoming edge maps to the node it comes from.
    public static <N, E> Function<E, N> edgeSourceFunction(final Network<N, E> network) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).source();
            }
        };
    }

    // Used for out-edges, so each outgoing edge maps to the node it leads to.
    public static <N, E> Function<E, N> edgeTargetFunction(final Network<N, E> network) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).target();
            }
        };
    }

    // For undirected networks, maps each incident edge to its endpoint opposite the given node.
    public static <N, E> Function<E, N> adjacentNodeFunction(
            final Network<N, E> network, N node) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).adjacentNode(node);
            }
        };
    }

    // In a directed network, node A with edges e1 from B to A and e2 from A to C gives an in-map
    // {e1: B}, an out-map {e2: C} and a self-loop count of 0. All three are passed to the chosen
    // EdgeGraph factory.
    public static <N, E> EdgeGraph<N, E> nodeConnections(
            Network<N, E> network, N node) {

        if (network.isDirected()) {
            Map<E, N> inEdgeMap = Maps.toMap(network.inEdges(node), edgeSourceFunction(network));
            Map<E, N> outEdgeMap = Maps.toMap(network.outEdges(node), edgeTargetFunction(network));
            int selfLoopCount = network.edgesConnecting(node, node).size();
            if (network.allowsParallelEdges()) {
                return StandardImmutableDirectedGraph.copyOf(inEdgeMap, outEdgeMap, selfLoopCount);
            } else {
                return NetworkImpl.copyOf(inEdgeMap, outEdgeMap, selfLoopCount);
            }
        } else {
            // An undirected network has no in/out split, so a single edge-to-neighbour map
            // describes the node.
            Map<E, N> adjacentNodeMap = Maps.toMap(network.incidentEdges(node),
                    adjacentNodeFunction(network, node));
            if (network.allowsParallelEdges()) {
                return ParallelUndirectedGraph.create(adjacentNodeMap);
            } else {
                return UndirectedGraph.create(adjacentNodeMap);
            }
        }
    }

    // The argument is already immutable, so it is only null-checked and returned without copying.
    @Deprecated
    public static <N, E> ImmutableGraph<N, E> copyOf(ImmutableGraph<N, E> graph) {
        return Preconditions2.checkNotNull(graph);
    }

    // The unchecked cast lets an existing ImmutableGraph be reused instead of rebuilding its maps.
    public static <N, E> ImmutableGraph<N, E> copyOf(Network<N, E> network) {
        return (network instanceof ImmutableGraph)
                ? (ImmutableGraph) network
                : new ImmutableGraph<N, E>(network);
    }

    // Adds one entry per node, in the order network.nodes() gives them.
    public static <N, E> Map<N, EdgeGraph<N, E>> nodeConnectionMap(Network<N, E> network) {
        ImmutableMap.Builder<N, EdgeGraph<N, E>> nodeConnections = ImmutableMap.builder();
        for (N node : network.nodes()) {
            nodeConnections.put(node, nodeConnections(network, node));
        }
        return nodeConnections.build();
    }

    // Records only the nodeU endpoint of each edge.
    public static <N, E> Map<E, N> edgeNodeMap(Network<N, E> network) {
        ImmutableMap.Builder<E, N> edgeNodeMap = ImmutableMap.builder();
        for (E edge : network.edges()) {
            edgeNodeMap.put(edge, network.incidentNodes(edge).nodeU());
        }
        return edgeNodeMap.build();
    }

    // Both maps are computed at construction, so the cost grows with the number of nodes plus
    // edges.
    public ImmutableGraph(Network<N, E> network) {
        super(
                NetworkBuilder.from(network), nodeConnectionMap(network), edgeNodeMap(network));
    }

    // Wraps the superclass's unmodifiable view in a ValueGraphView.
    @Override
    public ValueGraphView<N> asUnmodifiableView() {
        return new ValueGraphView<>(super.asUnmodifiableView());
    }
}
