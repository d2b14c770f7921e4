/*
 * Connector route from a fixed start controller to a fixed end controller, each paired with a
 * PortAnchor offset, through an ordered list of bends that setPoint only extends. Bends are read
 * by index, and nothing here removes or reorders them.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * A connector route from a start controller to an end controller through its bend points.
 */
final class Route {
    private final Controller start;
    private final PortAnchor startAnchor;
    private final Controller end;
    private final PortAnchor endAnchor;
    private final List<Point> points = new ArrayList<Point>();

    Route(Controller start, PortAnchor startAnchor, Controller end, PortAnchor endAnchor) {
        this.start = start;
        this.startAnchor = startAnchor;
        this.end = end;
        this.endAnchor = endAnchor;
    }

    PortAnchor startAnchor() {
        return startAnchor;
    }

    PortAnchor endAnchor() {
        return endAnchor;
    }

    Controller startController() {
        return start;
    }

    Controller endController() {
        return end;
    }

    Point firstPoint() {
        // Needs at least one bend; on an empty route List.get throws IndexOutOfBoundsException.
        return points.get(0);
    }

    Point lastPoint() {
        // With three bends this reads index 2; an empty route throws here as well.
        return points.get(points.size() - 1);
    }

    Point pointAt(int i) {
        return points.get(i);
    }

    int pointCount() {
        return points.size();
    }

    /**
     * Appends a bend.
     */
    void setPoint(double x, double y) {
        points.add(new Point(x, y));
    }
}
