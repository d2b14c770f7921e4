/*
 * Checks ChildEdgeCollector on a root with children a and b and on context edges a to target, a to
 * b and b to target. Collecting gathers the edges into target, a filter narrows what a child
 * collector gathers, and route changes reach changedRoutes.
 */
package app.table;

import static org.junit.Assert.*;

import a.graph.Edge;
import a.graph.Node;
import java.util.Arrays;
import org.junit.Test;

public class ChildEdgeCollectorTest {
    private final LayoutContext context = new LayoutContext();
    private final Node root = new Node();
    private final Node a = new Node();
    private final Node b = new Node();
    private final Node target = new Node();
    private final Edge fromA = new Edge(a, target);
    private final Edge fromB = new Edge(b, target);

    public ChildEdgeCollectorTest() {
        root.add(a);
        root.add(b);
        // The a to b edge never ends at target, so no test expects it to be collected.
        context.edges.addAll(Arrays.asList(fromA, new Edge(a, b), fromB));
    }

    @Test
    public void collectsTheEdgesIntoTheTarget() {
        context.collector(root).collect(target);
        assertEquals(Arrays.asList(fromA, fromB), target.edges);
    }

    @Test
    public void filteredChildHoldsOnlyAcceptedEdges() {
        context.setFilter(target, new Filter() {
            public boolean accepts(Node node) {
                // Accepting only b drops fromA and leaves fromB in both the child collector and
                // target.
                return node == b;
            }
        });
        ChildEdgeCollector child = (ChildEdgeCollector) context.collector(root).createChild(target);
        assertEquals(Arrays.asList(fromB), target.edges);
        assertEquals(Arrays.asList(fromB), child.edges);
        assertSame(target, child.graph);
    }

    @Test
    public void routeChangeReachesTheContext() {
        Handle link = context.collector(root);
        context.getRouteListener().routeChanged(link);
        assertTrue(context.changedRoutes.contains(link));
    }
}
