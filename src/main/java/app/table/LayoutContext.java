package app.table;

import a.graph.Edge;
import a.graph.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The edges of a layout, the node filters for edge collection and the routes changed since the
 * last layout. Its route listener is handed on through getRouteListener for the source of route
 * changes to register.
 */
class LayoutContext {
    final List<Edge> edges = new ArrayList<Edge>();
    final Set<Handle> changedRoutes = new LinkedHashSet<Handle>();
    private final Map<Node, Filter> filters = new HashMap<Node, Filter>();
    private final RouteListener routeListener = new RouteListenerAdapter(this);

    ChildEdgeCollector collector(Node root) {
        return new ChildEdgeCollector(this, root);
    }

    RouteListener getRouteListener() {
        return routeListener;
    }

    void setFilter(Node target, Filter filter) {
        filters.put(target, filter);
    }

    static Filter filterFor(LayoutContext ctx, Node node) {
        return ctx.filters.get(node);
    }

    /**
     * The edge from source to target, restricted to reference when one is given; null if none.
     */
    static Edge edgeFor(LayoutContext ctx, Edge reference, Node source, Node target) {
        for (Edge edge : ctx.edges) {
            if (edge.source == source && edge.target == target
                    && (reference == null || reference == edge)) {
                return edge;
            }
        }
        return null;
    }

    static void handleRouteChanged(LayoutContext ctx, Handle link) {
        ctx.changedRoutes.add(link);
    }
}
