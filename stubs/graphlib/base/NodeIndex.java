// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

import java.util.HashMap;
import java.util.Map;

/** Data kept per vertex; null where none is set. */
public class NodeIndex {
	private final Map<Vertex, Object> data = new HashMap<Vertex, Object>();

	public Object get(Vertex v) {
		return data.get(v);
	}

	public void set(Vertex v, Object value) {
		data.put(v, value);
	}
}
