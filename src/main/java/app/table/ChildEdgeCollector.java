/*
 * Collects edges into a target node by walking every node of the graph held by
 * AbstractEdgeIterator. Nodes rejected by the context's filter for the target are skipped. For
 * each remaining node, the context is asked for an edge given reference, that node and the target.
 * createChild also copies each found edge into a new collector built for that node, while collect
 * fills only the node.
 */
package app.table;

import a.graph.Edge;
import a.graph.Node;
import a.graph.NodeCursor;

final class ChildEdgeCollector extends AbstractEdgeIterator {
    private final LayoutContext context;

    ChildEdgeCollector(LayoutContext context, Node root) {
        super(root);
        this.context = context;
    }

    ChildEdgeCollector(LayoutContext context, Node node, Edge edge) {
        super(node, edge);
        this.context = context;
    }

    /**
     * The node and the new child get the same edges in one pass, so both hold identical edge sets
     * afterwards.
     */
    public Handle createChild(Node node) {
        ChildEdgeCollector child = new ChildEdgeCollector(context, node);
        collectInto(node, child);
        return child;
    }

    public void collect(Node node) {
        collectInto(node, null);
    }

    /**
     * flowFlag is read once before the loop, and when it is set the walk stops after the first
     * node. A null filter accepts every node, and a null edge from the context skips that node.
     */
    private void collectInto(Node target, ChildEdgeCollector child) {
        boolean flowFlag = Controller.flowFlag;
        Filter filter = LayoutContext.filterFor(context, target);
        NodeCursor cursor = graph.nodes();

        while (cursor.valid()) {
            if ((filter == null) || filter.accepts(cursor.current())) {
                Edge edge = LayoutContext.edgeFor(context, reference, cursor.current(),
                        target);

                if (edge != null) {
                    target.add(edge);

                    if (child != null) {
                        child.add(edge);
                    }
                }
            }

            cursor.next();

            if (flowFlag) {
                break;
            }
        }
    }
}
