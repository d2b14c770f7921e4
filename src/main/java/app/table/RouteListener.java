/*
 * Callback that reports a changed route as a Handle; LayoutContext records each one it receives.
 */
package app.table;

interface RouteListener {
    void routeChanged(Handle link);
}
