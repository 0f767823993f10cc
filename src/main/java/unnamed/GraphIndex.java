/*
 * Holds a graph as public, mutable collections: a node set, primary and secondary edge lists per
 * key, primary and secondary label lists per key, and one root node. Each add method appends to
 * the list stored under its key and creates that list on first use, so repeated values are kept in
 * insertion order. The getters return these same live collections, so any change made through
 * them, or through the public fields, is seen by every holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GraphIndex {
    public final Set<Key> nodes = new HashSet<>();
    public final Map<Key, List<Node>> edges = new HashMap<>();
    public final Map<Key, List<String>> labels = new HashMap<>();
    public final Map<Key, List<Node>> secondaryEdges = new HashMap<>();
    public final Map<Key, List<String>> secondaryLabels = new HashMap<>();
    /**
     * Stays null until setRoot is called.
     */
    public Node root;

    public final void addNode(Key n) {
        this.nodes.add(n);
    }

    public final void addEdge(Key n, Node to) {
        List<Node> list = this.edges.get(n);
        // The first edge for a key creates its list and later edges append to it, so adding the
        // same target twice stores it twice.
        if (list == null) {
            list = new ArrayList<>();
            this.edges.put(n, list);
        }
        list.add(to);
    }

    public final void addLabel(Key n, String label) {
        List<String> list = this.labels.get(n);
        if (list == null) {
            list = new ArrayList<>();
            this.labels.put(n, list);
        }
        list.add(label);
    }

    public final void setRoot(Node root) {
        this.root = root;
    }

    /**
     * Keyed by the child, with each parent appended to that child's list.
     */
    public final void addSecondaryEdge(Key child, Node parent) {
        List<Node> list = this.secondaryEdges.get(child);
        if (list == null) {
            list = new ArrayList<>();
            this.secondaryEdges.put(child, list);
        }
        list.add(parent);
    }

    public final void addSecondaryLabel(Key name, String label) {
        List<String> list = this.secondaryLabels.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.secondaryLabels.put(name, list);
        }
        list.add(label);
    }

    /**
     * Returns the live set, not a copy.
     */
    public final Set<Key> getNodes() {
        return this.nodes;
    }

    public final Map<Key, List<Node>> getEdges() {
        return this.edges;
    }

    public final Map<Key, List<String>> getLabels() {
        return this.labels;
    }

    public final Map<Key, List<String>> getSecondaryLabels() {
        return this.secondaryLabels;
    }

    public final Map<Key, List<Node>> getSecondaryEdges() {
        return this.secondaryEdges;
    }

    public final Node getRoot() {
        return this.root;
    }
}
