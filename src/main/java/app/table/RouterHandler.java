/*
 * Callback given a ConnectorState; RouterConfig holds one as its routerHandler role.
 */
package app.table;

public interface RouterHandler {
    void handle(ConnectorState state);
}
