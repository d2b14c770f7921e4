/*
 * Keeps named bundles of connector handlers, one RouterConfig per name. register builds a config
 * from a map keyed by handler interface and rejects it unless it has a PathCalculator and a
 * BendHandler. lookup reads one role back out of a config, and applyTo installs a config into a
 * ConnectorState. The default config is held apart from the named map, so it never appears in the
 * names or in lookup.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConnectorRegistry {

    private final RouterConfig defaultConfig;

    /**
     * configNames is a live, read-only view of the configs keys, so it reflects every register and
     * unregister without being rebuilt.
     */
    Map configs;
    Set configNames;

    private static final long mask = BitKey.intern(8811156487839124248L, -7954296927633194182L, null).mix(213598944069416L);

    ConnectorRegistry() {
        long h = mask ^ 0x23c3a51736d0L;
        defaultConfig = new RouterConfig("DEFAULT");
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new DefaultPathCalculator();

        configs = new HashMap();
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Returns a fresh map holding only the two required roles, so register(name,
     * getDefaultHandlers()) passes both checks and leaves every other role null.
     */
    public Map getDefaultHandlers() {
        long h = mask ^ 0x4b409d41a27bL;
        Map handlers = new HashMap();
        handlers.put(BendHandler.class, new DefaultBendHandler());
        handlers.put(PathCalculator.class, new DefaultPathCalculator());
        return handlers;
    }

    /**
     * Keys are matched by exact Class identity, so a handler stored under a subclass or
     * implementing class is not found. A value of the wrong type fails its cast with
     * ClassCastException. Registering an existing name replaces the earlier config.
     */
    public void register(String name, Map handlers) {
        long h = mask ^ 0x51b53ca9805dL;
        RouterConfig config = new RouterConfig(name);
        config.linkStyle = (LinkStyle)handlers.get(LinkStyle.class);
        config.connectorStyle = (ConnectorStyle)handlers.get(ConnectorStyle.class);
        config.pathRenderer = (PathRenderer)handlers.get(PathRenderer.class);
        config.shapeHandler = (ShapeHandler)handlers.get(ShapeHandler.class);
        config.arrowHandler = (ArrowHandler)handlers.get(ArrowHandler.class);
        config.pathCalculator = (PathCalculator)handlers.get(PathCalculator.class);
        config.obstacleMap = (ObstacleMap)handlers.get(ObstacleMap.class);
        config.connectorFactory = (ConnectorFactory)handlers.get(ConnectorFactory.class);
        config.moveHandler = (MoveHandler)handlers.get(MoveHandler.class);
        config.layoutHandler = (LayoutHandler)handlers.get(LayoutHandler.class);
        config.bendHandler = (BendHandler)handlers.get(BendHandler.class);
        config.viewCallback = (ViewCallback)handlers.get(ViewCallback.class);
        config.changeListener = (ChangeListener)handlers.get(ChangeListener.class);
        config.routerHandler = (RouterHandler)handlers.get(RouterHandler.class);
        config.connectionPolicy = (ConnectionPolicy)handlers.get(ConnectionPolicy.class);
        config.connectionChecker = (ConnectionChecker)handlers.get(ConnectionChecker.class);

        // The checks run after all roles are read but before the put, so a rejected map leaves any
        // config already under that name in place.
        if (config.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (config.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        configs.put(name, config);
    }

    /**
     * Returns null both for an unknown name and for a role that is unset or not listed, so callers
     * cannot tell these cases apart.
     */
    public Object lookup(String name, Class role) {
        long h = mask ^ 0x7a4e92920610L;

        RouterConfig c = (RouterConfig)configs.get(name);
        if (c == null) {
            return null;
        }
        if (role == LinkStyle.class) {
            return c.linkStyle;
        }
        if (role == ConnectorStyle.class) {
            return c.connectorStyle;
        }
        if (role == PathRenderer.class) {
            return c.pathRenderer;
        }
        if (role == ShapeHandler.class) {
            return c.shapeHandler;
        }
        if (role == ArrowHandler.class) {
            return c.arrowHandler;
        }
        if (role == PathCalculator.class) {
            return c.pathCalculator;
        }
        if (role == ObstacleMap.class) {
            return c.obstacleMap;
        }
        if (role == ConnectorFactory.class) {
            return c.connectorFactory;
        }
        if (role == MoveHandler.class) {
            return c.moveHandler;
        }
        if (role == LayoutHandler.class) {
            return c.layoutHandler;
        }
        if (role == BendHandler.class) {
            return c.bendHandler;
        }
        if (role == ViewCallback.class) {
            return c.viewCallback;
        }
        if (role == ChangeListener.class) {
            return c.changeListener;
        }
        if (role == RouterHandler.class) {
            return c.routerHandler;
        }
        if (role == ConnectionPolicy.class) {
            return c.connectionPolicy;
        }
        if (role == ConnectionChecker.class) {
            return c.connectionChecker;
        }
        return null;
    }

    RouterConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * An unknown name throws IllegalArgumentException. If the state already holds this exact
     * config, nothing runs: the router handler is not called and the state is not reset.
     */
    public void applyTo(ConnectorState routerState, String name) {
        RouterConfig c = (RouterConfig)configs.get(name);
        if (c == null) {
            throw new IllegalArgumentException();
        }
        if (ConnectorState.configOf(routerState) != c) {
            // The new config is installed first, so the router handler sees the state with its new
            // config and runs before reset.
            ConnectorState.setConfig(routerState, c);
            if (ConnectorState.configOf(routerState).routerHandler != null) {
                ConnectorState.configOf(routerState).routerHandler.handle(routerState);
            }
            routerState.reset();
            if (Controller.enabled) {
                throw new IllegalArgumentException();
            }
        }
    }

    public Set getConfigNames() {
        return configNames;
    }

    /**
     * Removing a name that is not registered does nothing.
     */
    public void unregister(String name) {
        configs.remove(name);
    }

}
