// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The vertices of one layer, in order. */
public class Layer {
	private final List<Vertex> vertices = new ArrayList<Vertex>();

	public void add(Vertex v) {
		vertices.add(v);
	}

	public void reverse() {
		Collections.reverse(vertices);
	}

	public Mapping nodes() {
		return new Mapping(vertices);
	}

	public Cursor firstCell() {
		return Cursor.at(vertices, 0);
	}

	public int size() {
		return vertices.size();
	}
}
