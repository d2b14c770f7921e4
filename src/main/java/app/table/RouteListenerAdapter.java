/*
 * Forwards each route-change notification to LayoutContext.handleRouteChanged, passing the layout
 * context it was built with.
 */
package app.table;

class RouteListenerAdapter implements RouteListener {

    private final LayoutContext layoutContext;

    RouteListenerAdapter(LayoutContext layoutContext) {
        this.layoutContext = layoutContext;
    }

    public void routeChanged(Handle link) {
        LayoutContext.handleRouteChanged(layoutContext, link);
    }

}
