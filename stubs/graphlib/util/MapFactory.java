// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.util;

import graphlib.base.Marker;

public class MapFactory {
	/** A Marker that writes into marks at the edge's index. */
	public static Marker createEdgeMap(boolean[] marks) {
		return (e, value) -> marks[e.index()] = value;
	}
}
