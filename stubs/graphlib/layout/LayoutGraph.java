// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.layout;

import graphlib.base.Edge;
import graphlib.base.Node;
import graphlib.base.Vertex;
import graphlib.geom.Point;

import java.util.HashMap;
import java.util.Map;

/** A graph whose vertices have a width and a location, and whose edge ends have port offsets. */
public class LayoutGraph extends Node {
	private static final Point CENTRE = new Point(0, 0);
	private final Map<Vertex, Double> widths = new HashMap<Vertex, Double>();
	private final Map<Vertex, Point> locations = new HashMap<Vertex, Point>();
	private final Map<Edge, Point> sourcePoints = new HashMap<Edge, Point>();
	private final Map<Edge, Point> targetPoints = new HashMap<Edge, Point>();

	public Vertex createVertex(double width, Point location) {
		Vertex v = createVertex();
		widths.put(v, width);
		locations.put(v, location);
		return v;
	}

	public int getNodeCount() {
		return nodeCount();
	}

	public double getWidth(Vertex v) {
		return widths.get(v);
	}

	public Point getLocation(Vertex v) {
		return locations.get(v);
	}

	public void setLocation(Vertex v, Point p) {
		locations.put(v, p);
	}

	/** Ports default to the node's centre. */
	public Point getSourcePoint(Edge e) {
		return sourcePoints.getOrDefault(e, CENTRE);
	}

	public void setSourcePoint(Edge e, Point p) {
		sourcePoints.put(e, p);
	}

	public Point getTargetPoint(Edge e) {
		return targetPoints.getOrDefault(e, CENTRE);
	}

	public void setTargetPoint(Edge e, Point p) {
		targetPoints.put(e, p);
	}

	public Span getSpan(Edge e) {
		return new Span(getSourcePoint(e), getTargetPoint(e));
	}
}
