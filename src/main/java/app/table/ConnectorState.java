package app.table;

/**
 * The state of one connector: its configuration and, while it is drawn, the endpoint awaited
 * (mode 1 the first, mode 2 the second, 0 none) and the endpoints set so far.
 */
public class ConnectorState {
    private static final ConnectorRegistry REGISTRY = new ConnectorRegistry();

    private RouterConfig config = REGISTRY.getDefaultConfig();
    int mode = 1;
    Controller firstEndpoint;
    Controller secondEndpoint;

    public static ConnectorRegistry getRegistry() {
        return REGISTRY;
    }

    static RouterConfig configOf(ConnectorState state) {
        return state.config;
    }

    static void setConfig(ConnectorState state, RouterConfig config) {
        state.config = config;
    }

    void reset() {
        firstEndpoint = null;
        secondEndpoint = null;
        update();
    }

    void beginFirstEndpoint() {
        firstEndpoint = null;
        secondEndpoint = null;
    }

    void setFirstEndpoint(Controller endpoint) {
        firstEndpoint = endpoint;
    }

    void beginSecondEndpoint() {
        secondEndpoint = null;
    }

    void setSecondEndpoint(Controller endpoint) {
        secondEndpoint = endpoint;
    }

    void update() {
        mode = firstEndpoint == null ? 1 : secondEndpoint == null ? 2 : 0;
    }
}
