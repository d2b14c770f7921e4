package app.table;

import java.awt.geom.Rectangle2D;

final class Geometry extends Rectangle2D.Double {
    Geometry(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    /**
     * With border set, points on the right and bottom edges count as inside too.
     */
    boolean contains(double x, double y, boolean border) {
        if (!border) {
            return contains(x, y);
        }
        return x >= getMinX() && x <= getMaxX() && y >= getMinY() && y <= getMaxY();
    }
}
