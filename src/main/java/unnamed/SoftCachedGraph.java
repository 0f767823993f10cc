/*
 * Edge connections that keep counting-set caches of the nodes reached through the in-edge and
 * out-edge maps, each behind a soft reference. A cache is built on first use and rebuilt from the
 * maps if the collector clears it. Edge changes update a cache only while it is still held.
 * predecessors and successors return the distinct nodes read-only, and incidentEdges takes its
 * size from the counts.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SoftCachedGraph<N,E> extends DirectedEdgeConnections<N, E> {
	@LazyInit
	public transient Reference<CountingSet<N>> predecessorsCache;
	@LazyInit
	public transient Reference<CountingSet<N>> successorsCache;

	public SoftCachedGraph(Map<E, N> nt, Map<E, N> nl, int count) {
		super(nt, nl, count);
	}

	/**
	 * Returns null both for a reference that was never created and for one the collector has
	 * cleared, so callers treat both as a cache miss.
	 */
	@RuntimeMarker
	public static <T> T deref(@RuntimeMarker Reference<T> reference) {
		return reference == null ? null : reference.get();
	}

	public static <N, E> SoftCachedGraph<N, E> createEmpty() {
		// Starts with two small HashMaps (capacity 2, load factor 1.0) and a count of 0.
		return new SoftCachedGraph(new HashMap(2, 1.0F), new HashMap(2, 1.0F), 0);
	}

	public static <N, E> SoftCachedGraph<N, E> create(Map<E, N> inEdges, Map<E, N> outEdges, int count) {
		return new SoftCachedGraph(ImmutableMaps.copyOf(inEdges), ImmutableMaps.copyOf(outEdges), count);
	}

	private CountingSet<N> getPredecessorCache() {
		CountingSet cached = (CountingSet)deref(this.predecessorsCache);
		if (cached == null) {
			// Rebuilt from the current in-edge values, so a cleared cache loses no information.
			cached = HashCountingSet.create(inEdgeMap.values());
			this.predecessorsCache = new SoftReference(cached);
		}

		return cached;
	}

	private CountingSet<N> getSuccessorCache() {
		CountingSet cached = (CountingSet)deref(this.successorsCache);
		if (cached == null) {
			// Out-edge values a, a, b count a twice, so successors() returns {a, b} and
			// incidentEdges(a).size() returns 2.
			cached = HashCountingSet.create(outEdgeMap.values());
			this.successorsCache = new SoftReference(cached);
		}

		return cached;
	}

	@Override
	public Set<N> successors() {
		return Collections.unmodifiableSet(this.getSuccessorCache().elementSet());
	}

	@Override
	public Set<N> predecessors() {
		return Collections.unmodifiableSet(this.getPredecessorCache().elementSet());
	}

	@Override
	public N removeEdge(E edge, boolean flag) {
		N removed = super.removeEdge(edge, flag);
		CountingSet cached = (CountingSet)deref(this.predecessorsCache);
		if (cached != null) {
			// The cache changes only after the superclass has changed and only if the cache was
			// not cleared; otherwise the next read rebuilds it.
			Preconditions2.checkState(cached.remove(removed));
		}

		return removed;
	}

	@Override
	public void addEdge(E edge, N node) {
		super.addEdge(edge, node);
		CountingSet cached = (CountingSet)deref(this.successorsCache);
		if (cached != null) {
			Preconditions2.checkState(cached.add(node));
		}

	}

	@Override
	public void putEdge(E edge, N node, boolean flag) {
		super.putEdge(edge, node, flag);
		CountingSet cached = (CountingSet)deref(this.predecessorsCache);
		if (cached != null) {
			Preconditions2.checkState(cached.add(node));
		}

	}

	@Override
	public N removeEdgeByKey(E edge) {
		N removed = super.removeEdgeByKey(edge);
		CountingSet cached = (CountingSet)deref(this.successorsCache);
		if (cached != null) {
			Preconditions2.checkState(cached.remove(removed));
		}

		return removed;
	}

	@Override
	public Set<E> incidentEdges(N node) {
		return new EdgeSetView<E>(outEdgeMap, node) {
			@Override
			public int size() {
				return SoftCachedGraph.this.getSuccessorCache().count(node);
			}
		};
	}
}
