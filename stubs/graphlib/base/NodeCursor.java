// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.List;

/** A cursor over edges. */
public class NodeCursor {
	private final List<Edge> list;
	private int i;

	NodeCursor(List<Edge> list) {
		this.list = list;
	}

	public boolean valid() {
		return i < list.size();
	}

	public void next() {
		i++;
	}

	public Edge edge() {
		return list.get(i);
	}
}
