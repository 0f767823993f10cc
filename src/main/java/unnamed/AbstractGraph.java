package unnamed;

/**
 * This class provides a skeletal implementation of {@link NodeGraph}.
 *
 * @param <N> Node parameter type
 */
@ApiMarker
public abstract class AbstractGraph<N> extends BaseGraph<N> implements NodeGraph<N> {

  /**
   * Returns true if the given {@code object} is also a graph and has the same nodes, edges, and
   * directionality as this graph.
   */
  @Override
  public final boolean equals(@RuntimeMarker Object object) {
    if (object == this) {
      return true;
    }
    // Equality works across any NodeGraph implementation, not only subclasses of this class.
    if (!(object instanceof NodeGraph)) {
      return false;
    }

    NodeGraph<?> other = (NodeGraph<?>) object;

    // allowsSelfLoops is not compared, so two graphs that differ only in that setting are equal.
    return isDirected() == other.isDirected()
        && nodes().equals(other.nodes())
        && edges().equals(other.edges());
  }

  /** Returns the hash code for this graph, which is the hash code of its edges. */
  @Override
  public final int hashCode() {
    // Equal graphs have equal edge sets, so hashing the edges alone stays consistent with equals.
    return edges().hashCode();
  }

  /**
   * Returns a string representation of this graph.
   */
  @Override
  public String toString() {
    return "isDirected: "
        + isDirected()
        + ", allowsSelfLoops: "
        + allowsSelfLoops()
        + ", nodes: "
        + nodes()
        + ", edges: "
        + edges();
  }
}
