/*
 * Package-private Point2D.Double; Route stores its bend points as these.
 */
package app.table;

import java.awt.geom.Point2D;

final class Point extends Point2D.Double {
    Point(double x, double y) {
        super(x, y);
    }
}
