/*
 * Presents the edges that touch one node as a set of endpoint pairs, answering contains and size
 * from the graph's adjacency queries instead of storing edges. Subclasses supply the iterator, and
 * removal always throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class NodeEdgeSetView<N> extends AbstractSet<EndpointPair<N>> {
	public final qo9<N> graph;
	public final N node;

	public NodeEdgeSetView(qo9<N> graph, N node) {
		this.graph = graph;
		this.node = node;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean contains(@ahg Object obj) {
		if (!(obj instanceof EndpointPair)) {
			return false;
		}
		EndpointPair<N> other = (EndpointPair<N>) obj;
		// A pair is a member only if its e() agrees with the graph's; with it set, node must be
		// the o() end with p() in b(node), or the p() end with o() in a(node).
		if (graph.e()) {
			if (!other.e()) {
				return false;
			}
			N source = other.o();
			N target = other.p();
			return (node.equals(source) && graph.b(node).contains(target))
					|| (node.equals(target) && graph.a(node).contains(source));
		}

		if (other.e()) {
			return false;
		}
		Set<N> adjacentNodes = graph.k(node);
		N nodeU = other.g();
		N nodeV = other.h();
		return (node.equals(nodeV) && adjacentNodes.contains(nodeU))
				|| (node.equals(nodeU) && adjacentNodes.contains(nodeV));
	}

	@Override
	public boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		// When graph.e() holds, the two counts are summed and one is subtracted if node is in its
		// own b() set, so the pair of node with itself, which matches both contains branches, is
		// counted once.
		return graph.e()
				? (graph.n(node) + graph.i(node) - (graph.b(node).contains(node) ? 1 : 0))
				: graph.k(node).size();
	}
}
