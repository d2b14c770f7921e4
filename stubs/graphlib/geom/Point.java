// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.geom;

public final class Point {
	private final double x;
	private final double y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
