package unnamed;

/**
 * A builder for graphs with nodes of type {@code N} and edge values of type {@code V}.
 */
@qc9
public final class GraphBuilder<N, V> extends mo9<N> {

    public GraphBuilder(boolean directed) {
        super(directed);
    }

    /**
     * Returns a {@code GraphBuilder} for building directed graphs.
     */
    public static GraphBuilder<Object, Object> directed() {
        return new GraphBuilder<>(true);
    }

    /**
     * Returns a {@code GraphBuilder} for building undirected graphs.
     */
    public static GraphBuilder<Object, Object> undirected() {
        return new GraphBuilder<>(false);
    }

    /**
     * Returns a {@code GraphBuilder} initialized with the direction, self-loop setting, node order
     * and incident edge order of the given graph.
     */
    public static <N, V> GraphBuilder<N, V> from(eq9<N, V> graph) {
        // Expected node count is not copied. incidentEdgeOrder2 throws if the graph's incident
        // edge order is neither unordered nor stable.
        GraphBuilder<N, V> res =
                new GraphBuilder<N, V>(graph.e())
                        .setAllowsSelfLoops(graph.j())
                        .nodeOrder(graph.h())
                        .incidentEdgeOrder2(graph.p());
        return res;
    }

    /**
     * Returns an immutable graph builder with the properties of this {@code GraphBuilder}.
     */
    public <N1 extends N, V1 extends V> ip9.b<N1, V1> immutable() {
        GraphBuilder<N1, V1> castBuilder = castSelf();
        return new ip9.b<>(castBuilder);
    }

    /**
     * Specifies whether the graph will allow self-loops (edges that connect a node to itself).
     */
    public GraphBuilder<N, V> setAllowsSelfLoops(boolean allowsSelfLoops) {
        this.b_3 = allowsSelfLoops;
        return this;
    }

    /** Specifies the expected number of nodes in the graph. */
    public GraphBuilder<N, V> expectedNodeCount(int expectedNodeCount) {
        this.e = td9.f(fp9.b(expectedNodeCount));
        return this;
    }

    /**
     * Specifies the order of iteration for the nodes of the graph.
     */
    public <N1 extends N> GraphBuilder<N1, V> nodeOrder(vo9<N1> nodeOrder) {
        // Returns this same builder under a narrower type, so the caller's old reference sees the
        // new order too.
        GraphBuilder<N1, V> newBuilder = castSelf();
        newBuilder.c = xd9.E(nodeOrder);
        return newBuilder;
    }

    /**
     * Specifies the order of iteration for the incident edges of a node. Only unordered and stable
     * orders are accepted.
     */
    public <N1 extends N> GraphBuilder<N1, V> incidentEdgeOrder2(vo9<N1> incidentEdgeOrder) {
        vo9.b type = incidentEdgeOrder.h();
        // Any other order type is rejected before the builder is changed.
        xd9.u(
                type == vo9.b.UNORDERED || type == vo9.b.STABLE,
                "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports"
                        + " ElementOrder.unordered() and ElementOrder.stable().",
                incidentEdgeOrder);
        GraphBuilder<N1, V> newBuilder = castSelf();
        newBuilder.d = xd9.E(incidentEdgeOrder);
        return newBuilder;
    }

    // Cast from the perspective of generics can't be proved to be safe, but we know it is.
    @SuppressWarnings("unchecked")
    private <N1 extends N, V1 extends V> GraphBuilder<N1, V1> castSelf() {
        // Unchecked because of erasure; only the type parameters narrow, the object and its
        // settings stay the same.
        return (GraphBuilder<N1, V1>) this;
    }

    /** Returns a mutable graph with the properties of this {@code GraphBuilder}. */
    public <N1 extends N, V1 extends V> pp9<N1, V1> build() {
        // Each call makes a new wp9 from this builder's current settings.
        return new wp9<>(this);
    }

    /** Returns a new builder with the same properties as this one. */
    public GraphBuilder<N, V> copy() {
        // The order objects in c and d are shared with the copy, not duplicated.
        GraphBuilder<N, V> newBuilder = new GraphBuilder<>(a);
        newBuilder.b_3 = b_3;
        newBuilder.c = c;
        newBuilder.e = e;
        newBuilder.d = d;
        return newBuilder;
    }
}
