// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.List;

/** A cell of a vertex list. */
public class Cursor {
	private final List<Vertex> list;
	private final int i;

	private Cursor(List<Vertex> list, int i) {
		this.list = list;
		this.i = i;
	}

	/** The cell at i, or null past the end. */
	static Cursor at(List<Vertex> list, int i) {
		return i < list.size() ? new Cursor(list, i) : null;
	}

	public Object value() {
		return list.get(i);
	}

	public Cursor succ() {
		return at(list, i + 1);
	}
}
