// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.layout;

import graphlib.geom.Point;

/** An edge's end points as offsets from its nodes' centres. */
public class Span {
	private final Point source;
	private final Point target;

	Span(Point source, Point target) {
		this.source = source;
		this.target = target;
	}

	public Point getSourcePoint() {
		return source;
	}

	public Point getTargetPoint() {
		return target;
	}
}
