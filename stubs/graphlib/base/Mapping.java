// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.List;

/** A cursor over vertices. */
public class Mapping {
	private final List<Vertex> list;
	private int i;

	Mapping(List<Vertex> list) {
		this.list = list;
	}

	public boolean valid() {
		return i < list.size();
	}

	public void next() {
		i++;
	}

	public Vertex node() {
		return list.get(i);
	}
}
