/*
 * Runs three demonstrations in turn: a layered layout of five vertices whose resulting positions
 * are printed, a named node realizer configuration carrying an ej callback, and a named connector
 * configuration whose RouterHandler is replaced before the configuration is applied to a fresh
 * ConnectorState.
 */
import app.table.ConnectorRegistry;
import app.table.ConnectorState;
import app.table.NodeRealizer;
import app.table.RealizerConfigs;
import app.table.RouterHandler;
import a.g.ej;
import graphlib.base.Layer;
import graphlib.base.LayoutContext;
import graphlib.base.Vertex;
import graphlib.geom.Point;
import graphlib.layout.LayoutGraph;
import layout.TreeLayouter;

import java.util.Map;

public class Example {
    public static void main(String[] args) {
        // Lay out a layered graph: two parents above one child, which has two children.
        LayoutGraph graph = new LayoutGraph();
        Layer[] layers = {new Layer(), new Layer(), new Layer()};
        Vertex[] v = new Vertex[5];
        // Vertex i joins layer layerOf[i], so v0 and v1 go to the top layer, v2 to the middle and
        // v3 and v4 to the bottom.
        int[] layerOf = {0, 0, 1, 2, 2};
        double[] widths = {30, 50, 40, 20, 20};
        for (int i = 0; i < v.length; i++) {
            // The starting y is 50 per layer, so 0, 50 or 100, and every vertex starts at x 0.
            v[i] = graph.createVertex(widths[i], new Point(0, 50 * layerOf[i]));
            layers[layerOf[i]].add(v[i]);
        }
        graph.createEdge(v[0], v[2]);
        graph.createEdge(v[1], v[2]);
        graph.createEdge(v[2], v[3]);
        graph.createEdge(v[2], v[4]);
        new TreeLayouter().layout(graph, layers, new LayoutContext());
        for (Vertex vertex : v) {
            Point p = graph.getLocation(vertex);
            System.out.println("vertex " + vertex.index() + ": x " + p.getX() + ", y " + p.getY());
        }

        // Add a node realizer configuration and set it on a realizer.
        RealizerConfigs realizerConfigs = NodeRealizer.getConfigs();
        Map props = realizerConfigs.createMap();
        props.put(ej.class, (ej) realizer -> System.out.println("realizer configured"));
        realizerConfigs.addConfig("rounded", props);
        realizerConfigs.setConfig(new NodeRealizer(), "rounded");

        // Register a connector configuration and apply it to a connector state.
        ConnectorRegistry registry = ConnectorState.getRegistry();
        Map handlers = registry.getDefaultHandlers();
        // Starting from the default handlers keeps required roles such as PathCalculator and
        // BendHandler present, because register rejects a map that lacks them.
        handlers.put(RouterHandler.class, (RouterHandler) state -> System.out.println("connector configured"));
        registry.register("orthogonal", handlers);
        registry.applyTo(new ConnectorState(), "orthogonal");
        System.out.println("connector configs: " + registry.getConfigNames());
    }
}
