/*
 * Builds a read-only graph snapshot from a GraphSource. buildNodeMap visits each node of the
 * source and stores the connections that buildEdgeValues derives for it. The constructor hands
 * that map, a GraphBuilder made from the source and the source's edge count to the base class.
 * snapshotOf returns an instance of this type unchanged and wraps anything else in a new one.
 * ViewBuilder collects nodes and edge values in a mutable graph and turns it into a snapshot on
 * build.
 */
package unnamed;

@ImmutableType(containerOf = {"N", "V"})
@TypeMarker
public final class ImmutableGraphView<N, V> extends AbstractGraphView<N, V> {
    public ImmutableGraphView(GraphSource<N, V> graph) {
        super(GraphBuilder.from(graph), ImmutableGraphView.buildNodeMap(graph), graph.edges().size());
    }

    public static <N, V> NodeConnections<N, V> buildEdgeValues(final GraphSource<N, V> graph, final N node) {
        Transform<? super N, V> valueFunction =
                new Transform<N, V>() {
                    @Override
                    public V apply(N predecessor) {
                        // Looks up the value on the edge from node to predecessor, giving null
                        // when the graph holds none.
                        return graph.edgeValueOrDefault(node, predecessor, null);
                    }
                };
        // Directed graphs keep their incident edges, undirected ones a map over the adjacent nodes
        NodeConnections<N, V> edgeValues =
                graph.isDirected()
                        ? DirectedConnections.of(node, graph.incidentEdges(node), valueFunction)
                        : MapGraph.wrap(MapUtils.asMap(graph.adjacentNodes(node), valueFunction));
        return edgeValues;
    }

    @Deprecated
    public static <N, V> ImmutableGraphView<N, V> asImmutable(ImmutableGraphView<N, V> graph) {
        // Only null-checks the argument and returns it unchanged.
        return Preconditions2.checkNotNull(graph);
    }

    public static <N, V> ImmutableGraphView<N, V> snapshotOf(GraphSource<N, V> graph) {
        // An existing instance is reused instead of being rebuilt.
        return graph instanceof ImmutableGraphView ? (ImmutableGraphView) graph : new ImmutableGraphView<>(graph);
    }

    public static <N, V> FrozenMap<N, NodeConnections<N, V>> buildNodeMap(GraphSource<N, V> graph) {
        FrozenMap.Builder<N, NodeConnections<N, V>> nodeEntries = FrozenMap.builder();
        for (N node : graph.nodes()) {
            nodeEntries.put(node, ImmutableGraphView.buildEdgeValues(graph, node));
        }
        return nodeEntries.build();
    }

    @Override
    public ValueGraphView<N> nodeSet() {
        return new ValueGraphView<N>(this);
    }

    @Override
    public ElementOrdering<N> nodeOrder() {
        return ElementOrdering.defaultOrder();
    }

    public static class ViewBuilder<N, V> {
        public final MutableGraphSource<N, V> graph;

        public ViewBuilder(GraphBuilder<N, V> graphBuilder) {
            // The mutable graph is built from graphBuilder.copy() with incident edges set to the
            // default order.
            this.graph = graphBuilder.copy().incidentEdgeOrder2(ElementOrdering.defaultOrder()).build();
        }

        @IgnorableResult
        public ViewBuilder<N, V> addNode(N n) {
            this.graph.addNode(n);
            return this;
        }

        public ImmutableGraphView<N, V> build() {
            return snapshotOf(this.graph);
        }

        @IgnorableResult
        public ViewBuilder<N, V> putEdgeValue(NodePair<N> edge, V value) {
            this.graph.putEdgeValue(edge, value);
            return this;
        }

        @IgnorableResult
        public ViewBuilder<N, V> putEdgeValueByNodes(N nodeU, N nodeV, V value) {
            this.graph.putEdgeValueBetween(nodeU, nodeV, value);
            return this;
        }
    }
}
