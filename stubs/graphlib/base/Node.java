// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The graph: its vertices and edges, each vertex keeping ordered in- and out-edge lists. */
public class Node {
	private final List<Vertex> vertices = new ArrayList<Vertex>();
	private final List<Edge> edges = new ArrayList<Edge>();

	public Vertex createVertex() {
		Vertex v = new Vertex(vertices.size());
		vertices.add(v);
		return v;
	}

	public Edge createEdge(Vertex source, Vertex target) {
		Edge e = new Edge(edges.size());
		e.link(source, target);
		edges.add(e);
		return e;
	}

	public int nodeCount() {
		return vertices.size();
	}

	public int edgeCount() {
		return edges.size();
	}

	public Mapping nodes() {
		return new Mapping(vertices);
	}

	public NodeCursor edges() {
		return new NodeCursor(edges);
	}

	public void sortEdges(Comparator<Edge> inComparator, Comparator<Edge> outComparator) {
		for (Vertex v : vertices) {
			Collections.sort(v.in, inComparator);
			Collections.sort(v.out, outComparator);
		}
	}

	/** Swaps the ends of e; it goes last in both new lists and keeps its index. */
	public void reverseEdge(Edge e) {
		e.source.out.remove(e);
		e.target.in.remove(e);
		e.link(e.target, e.source);
	}

	/** Moves e next to outRef in its source's out-list and next to inRef in its target's in-list. */
	public void changeEdge(Edge e, Edge outRef, Edge inRef, int outSide, int inSide) {
		move(e.source.out, e, outRef, outSide);
		move(e.target.in, e, inRef, inSide);
	}

	// side 0 = after ref, 1 = before ref; a null ref puts e last
	private static void move(List<Edge> list, Edge e, Edge ref, int side) {
		list.remove(e);
		list.add(ref == null ? list.size() : list.indexOf(ref) + 1 - side, e);
	}
}
