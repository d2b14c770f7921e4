package a.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that holds child nodes and the edges added to it.
 */
public class Node {
    public final List<Node> nodes = new ArrayList<Node>();
    public final List<Edge> edges = new ArrayList<Edge>();

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public void add(Node child) {
        nodes.add(child);
    }

    public void add(Edge edge) {
        edges.add(edge);
    }
}
