/*
 * Forward-only cursor over a list that it shares rather than copies: check valid, read current,
 * then call next; current past the end throws.
 */
package a.graph;

import java.util.List;

public class NodeCursor {
    private final List<Node> nodes;
    private int position;

    NodeCursor(List<Node> nodes) {
        this.nodes = nodes;
    }

    public boolean valid() {
        return position < nodes.size();
    }

    public Node current() {
        return nodes.get(position);
    }

    public void next() {
        position++;
    }
}
