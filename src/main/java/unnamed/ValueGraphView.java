package unnamed;

@ContainerOf(containerOf = "N")
@qc9
public class ValueGraphView<N> extends yo9<N> 
{
	public final qo9<N> backingValueGraph;

	public ValueGraphView(qo9<N> backingValueGraph) 
	{
		this.backingValueGraph = backingValueGraph;
	}

	@Override
	public qo9<N> Q() 
	{
		return backingValueGraph;
	}

	@Override
	public vo9<N> p() 
	{
		return vo9.g();
	}

	/** Returns {@code graph} itself if it already is a {@link ValueGraphView}, otherwise a copy of it. */
	public static <N> ValueGraphView<N> copyOf(bp9<N> graph) 
	{
		return (graph instanceof ValueGraphView) ? (ValueGraphView<N>) graph : new ValueGraphView<N>(new AbstractGraphView<>
		(cp9.g(graph), buildAdjacencyList(graph), graph.c().size()));
	}

	@Deprecated
	public static <N> ValueGraphView<N> copyOfView(ValueGraphView<N> graph) 
	{
		return xd9.E(graph);
	}

	public static <N> rj9<N, dp9<N, ep9.a>> buildAdjacencyList(bp9<N> graph) 
	{
		rj9.b adjacencyList = rj9.b();

		// One adjacency entry per node, in the order graph.m() yields them.
		for (N node : graph.m()) 
		{
			adjacencyList.d(node, ValueGraphView.edgeValue(graph, node));
		}
		return adjacencyList.a();
	}

	public static <N> dp9<N, ep9.a> edgeValue(bp9<N> graph, N node) 
	{
		// Every edge gets the same EDGE_EXISTS value, so the copy keeps no per-edge values.
		md9 valueFunction = od9.b(ep9.a.EDGE_EXISTS);

		// The graph.e() branch passes both node and graph.l(node); the other maps only
		// graph.k(node) with the same value function.
		return (graph.e())
			? ro9.s(node, graph.l(node), valueFunction)
			: MapGraph.wrap(yk9.j(graph.k(node), valueFunction));
	}

	/**
	 * Builder for {@link ValueGraphView} instances.
	 *
	 * <p>Builder instances can be reused - it is safe to call {@link #build} multiple times to build
	 * multiple graphs in series. Each new graph contains all the elements of the ones created before
	 * it.
	 */
	public static class Builder<N> {
		public final np9<N> mutableGraph;

		public Builder(cp9<N> graph) {
			// Uses vo9.g(), the same value p() returns for every built view.
			this.mutableGraph = (np9<N>) graph.d().i(vo9.g()).b();
		}

		@hy9
		public ValueGraphView.Builder<N> addNode(N node) {
			this.mutableGraph.q(node);
			return this;
		}

		public ValueGraphView<N> build() {
			// Goes through copyOf, so each result reflects the nodes and edges mutableGraph holds
			// at that moment.
			return ValueGraphView.copyOf(mutableGraph);
		}

		@hy9
		public ValueGraphView.Builder<N> setNodeOrder(wo9<N> order) {
			this.mutableGraph.B(order);
			return this;
		}

		@hy9
		public ValueGraphView.Builder<N> putEdge(N nodeU, N nodeV) {
			this.mutableGraph.G(nodeU, nodeV);
			return this;
		}
	}
}
