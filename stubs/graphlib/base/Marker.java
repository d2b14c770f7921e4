// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

public interface Marker {
	void setBool(Edge e, boolean value);
}
