/*
 * Holds mutable per-node layout data in public fields: node and edge lists, a corner-bounded box,
 * level, rank, x/y offsets and three port arrays.
 */
package layout;

import graphlib.layout.Port;

import java.awt.geom.Point2D;
import java.util.List;

final class NodeLayoutInfo {
	private static final Port[] EMPTY_PORTS = new Port[0];
	public List nodes;
	public List edges;
	public Point2D.Double minCorner;
	public Point2D.Double maxCorner;
	public int level;
	public int rank;
	public double offsetX = 0;
	public double offsetY = 0;
	public Port[] sourcePorts;
	public Port[] sinkPorts;
	public Port[] targetPorts;
	NodeLayoutInfo() {
		minCorner = new Point2D.Double();
		maxCorner = new Point2D.Double();
		// All three port arrays start as one shared zero-length array.
		sourcePorts = targetPorts = sinkPorts = EMPTY_PORTS;
	}
}
