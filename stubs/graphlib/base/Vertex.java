// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.ArrayList;
import java.util.List;

public class Vertex {
	final List<Edge> in = new ArrayList<Edge>();
	final List<Edge> out = new ArrayList<Edge>();
	private final int index;

	Vertex(int index) {
		this.index = index;
	}

	public int index() {
		return index;
	}

	public int inDegree() {
		return in.size();
	}

	public int outDegree() {
		return out.size();
	}

	public Edge firstInEdge() {
		return Edge.at(in, 0);
	}

	public Edge lastInEdge() {
		return Edge.at(in, in.size() - 1);
	}

	public Edge firstOutEdge() {
		return Edge.at(out, 0);
	}

	public Edge lastOutEdge() {
		return Edge.at(out, out.size() - 1);
	}

	public NodeCursor inEdges() {
		return new NodeCursor(in);
	}
}
