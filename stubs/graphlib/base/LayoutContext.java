// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

/** What a layout receives besides the graph: the per-vertex index. */
public class LayoutContext {
	private final NodeIndex index = new NodeIndex();

	public NodeIndex getIndex() {
		return index;
	}
}
