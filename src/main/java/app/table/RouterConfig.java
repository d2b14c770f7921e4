/*
 * Mutable bundle of sixteen role handlers under one fixed name; a ConnectorState points at exactly
 * one such bundle at a time.
 */
package app.table;

/**
 * One named connector configuration: one handler per role, any of them null.
 */
final class RouterConfig {
    /**
     * This is the name that ConnectorState.configOf(state).name reports, for example orthogonal
     * after that config is applied.
     */
    final String name;
    LinkStyle linkStyle;
    ConnectorStyle connectorStyle;
    PathRenderer pathRenderer;
    ShapeHandler shapeHandler;
    ArrowHandler arrowHandler;
    PathCalculator pathCalculator;
    ObstacleMap obstacleMap;
    ConnectorFactory connectorFactory;
    MoveHandler moveHandler;
    LayoutHandler layoutHandler;
    BendHandler bendHandler;
    ViewCallback viewCallback;
    ChangeListener changeListener;
    RouterHandler routerHandler;
    ConnectionPolicy connectionPolicy;
    ConnectionChecker connectionChecker;

    RouterConfig(String name) {
        this.name = name;
    }
}
