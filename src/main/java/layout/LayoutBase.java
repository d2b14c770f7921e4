package layout;

import graphlib.base.Layer;
import graphlib.base.LayoutContext;
import graphlib.base.NodeIndex;
import graphlib.base.Vertex;
import graphlib.layout.LayoutGraph;

/**
 * Base of the layouts of a layered graph: layout sets graph and index, runs doLayout, then reset.
 */
public abstract class LayoutBase {
	protected LayoutGraph graph;
	protected NodeIndex index;
	// least gap between a node and its right neighbour
	protected double minDistance = 10;

	public void layout(LayoutGraph graph, Layer[] layers, LayoutContext context) {
		this.graph = graph;
		this.index = context.getIndex();
		doLayout(layers, context);
		reset();
	}

	protected abstract void doLayout(Layer[] list, LayoutContext context);

	protected double computeOffset(Vertex v) {
		return minDistance;
	}

	protected void reset() {
		graph = null;
		index = null;
	}
}
