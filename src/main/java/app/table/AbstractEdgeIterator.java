package app.table;

import a.graph.Edge;
import a.graph.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the nodes of graph; the edges it finds are kept in edges. A reference edge, when given,
 * is the one edge it looks for.
 */
abstract class AbstractEdgeIterator implements Handle {
    final Node graph;
    final Edge reference;
    final List<Edge> edges = new ArrayList<Edge>();

    AbstractEdgeIterator(Node graph) {
        this(graph, null);
    }

    AbstractEdgeIterator(Node graph, Edge reference) {
        this.graph = graph;
        this.reference = reference;
    }

    void add(Edge edge) {
        edges.add(edge);
    }
}
