package unnamed;

/**
 * Editable graph that keeps its edges in a value graph, using {@link GraphFlags.EdgePresence#EDGE_EXISTS}
 * as the value of every edge.
 */
public final  class DelegatingGraph<N> extends GraphBase<N> implements EditableGraph<N> {
  /**
   * Every edge in this graph is stored with the single value EDGE_EXISTS.
   */
  public final EditableValueGraph<N, GraphFlags.EdgePresence> delegate;

  public DelegatingGraph(GraphSettings<? super N> delegate) {
    this.delegate = new DefaultEditableValueGraph<>(delegate);
  }

  @Override
  public boolean removeEdge(N nodeU, N nodeV) {
    // The delegate returns the removed edge value, so a non-null result means an edge existed.
    return delegate.removeEdge(nodeU, nodeV) != null;
  }

  @Override
  public boolean removeNode(N node) {
    return delegate.removeNode(node);
  }

  @Override
  public boolean removeEdge(EdgeEndpoints<N> endpoints) {
    // Endpoints are validated before they are split into the node-pair form.
    validateEndpoints(endpoints);
    return removeEdge(endpoints.nodeU(), endpoints.nodeV());
  }

  @Override
  public boolean addNode(N node) {
    return delegate.addNode(node);
  }

  @Override
  public boolean putEdge(N nodeU, N nodeV) {
    // true only when the edge was not there before
    return delegate.putEdgeValue(nodeU, nodeV, GraphFlags.EdgePresence.EDGE_EXISTS) == null;
  }

  @Override
  public boolean putEdge(EdgeEndpoints<N> endpoints) {
    validateEndpoints(endpoints);
    return putEdge(endpoints.nodeU(), endpoints.nodeV());
  }

  @Override
  public GraphStructure<N> delegate() {
    return delegate;
  }
}
