package unnamed;

import java.util.Set;

/**
 * Connections of a graph between nodes of type {@code N} through edges of type {@code E}.
 */
public interface EdgeGraph<N, E>
{
    Set<N> nodes();

    Set<N> sourceNodes();

    Set<N> targetNodes();

    @Throws
    N endpointNode(E edge, boolean endpoint);

    void connect(E edge, N node);

    void connectIfAbsent(E edge, N newNode, boolean isExisting);

    Set<E> edges();

    N sourceNode(E edge);

    Set<E> unconnectedEdges();

    @Throws
    N targetNode(E edge);

    Set<E> danglingEdges();

    Set<E> incidentEdges(N node);
}
