// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.List;

public class Edge {
	private final int index;
	Vertex source;
	Vertex target;

	Edge(int index) {
		this.index = index;
	}

	void link(Vertex source, Vertex target) {
		this.source = source;
		this.target = target;
		source.out.add(this);
		target.in.add(this);
	}

	static Edge at(List<Edge> list, int i) {
		return i >= 0 && i < list.size() ? list.get(i) : null;
	}

	public int index() {
		return index;
	}

	public Vertex source() {
		return source;
	}

	public Vertex target() {
		return target;
	}

	public Edge nextInEdge() {
		return at(target.in, target.in.indexOf(this) + 1);
	}

	public Edge nextOutEdge() {
		return at(source.out, source.out.indexOf(this) + 1);
	}
}
