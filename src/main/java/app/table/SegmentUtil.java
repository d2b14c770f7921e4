/*
 * Keeps route endpoints orthogonal and grid-aligned. The snapEnds methods pick whether an end
 * segment runs horizontally or vertically and move the end point or add bend points to match.
 * adjustSegmentPoints moves one point and drags its neighbours along so adjoining segments keep
 * their axis. snapX and snapY round to the grid spacing.
 */
package app.table;

class SegmentUtil {
    static final byte MODE_NONE = 0;
    static final byte MODE_FIRST = 1;
    static final byte MODE_SECOND = 2;
    /**
     * MODE_DEFAULT is 3, which matches neither 1 nor 2, so the axis is chosen from the geometry.
     * MODE_NONE also chooses from the geometry but moves nothing, so it only reports the axis.
     */
    static final byte MODE_DEFAULT = MODE_NONE | MODE_FIRST | MODE_SECOND;

    private SegmentUtil() {
    }

    static void adjustEnds(GridSettings gridSettings, Route path, boolean isSource) {
        adjustEndsMode(gridSettings, path, isSource, MODE_DEFAULT);
    }

    /**
     * Uses this end's own anchor position as the target point and hands it to snapEndsMode.
     */
    static byte adjustEndsMode(GridSettings gridSettings, Route path, boolean isSource, byte mode) {
        PortAnchor endpoint = isSource ? path.startAnchor() : path.endAnchor();
        Controller anchor = isSource ? path.startController() : path.endController();

        double referenceX = endpoint.xOf(anchor);
        double referenceY = endpoint.yOf(anchor);

        return snapEndsMode(gridSettings, path, referenceX, referenceY, isSource, mode);
    }

    /**
     * The end tests run before any point moves. A point at index 0 or at the last index is kept on
     * the line through its anchor: along a mainly horizontal offset its y is pinned to the
     * anchor's y, otherwise its x is pinned to the anchor's x.
     */
    static void adjustSegmentPoints(Route path, int segmentIndex, double snappedX, double snappedY) {
        boolean strictMode = Controller.enabled;

        if (segmentIndex == 0) {
            Point first = path.firstPoint();
            PortAnchor startAnchor = path.startAnchor();
            Controller anchor = path.startController();

            double anchorX = startAnchor.xOf(anchor);
            double anchorY = startAnchor.yOf(anchor);

            boolean horizontal = Math.abs(first.getX() - anchorX) > Math.abs(first.getY() - anchorY);
            snappedX = horizontal && !strictMode ? snappedX : anchorX;
            snappedY = !horizontal ? snappedY : anchorY;
        }
        if (segmentIndex == path.pointCount() - 1) {
            Point last = path.lastPoint();
            PortAnchor endAnchor = path.endAnchor();
            Controller anchor = path.endController();

            double anchorX = endAnchor.xOf(anchor);
            double anchorY = endAnchor.yOf(anchor);

            boolean horizontal = Math.abs(last.getX() - anchorX) > Math.abs(last.getY() - anchorY);
            snappedX = horizontal && !strictMode ? snappedX : anchorX;
            snappedY = !horizontal ? snappedY : anchorY;
        }
        Point segmentPoint = path.pointAt(segmentIndex);

        // A neighbour on a vertical segment (|dx| < |dy|) takes the new x, and one on a horizontal
        // segment takes the new y, so each segment keeps its axis.
        if (segmentIndex > 0) {
            Point previous = path.pointAt(segmentIndex - 1);
            boolean vertical = Math.abs(previous.getX() - segmentPoint.getX()) < Math.abs(previous.getY() - segmentPoint.getY());
            if (vertical) {
                previous.setLocation(snappedX, previous.getY());
                if (strictMode) {
                    previous.setLocation(previous.getX(), snappedY);
                }
            } else {
                previous.setLocation(previous.getX(), snappedY);
            }
        }
        if (segmentIndex < path.pointCount() - 1) {
            Point next = path.pointAt(segmentIndex + 1);
            boolean vertical = Math.abs(next.getX() - segmentPoint.getX()) < Math.abs(next.getY() - segmentPoint.getY());

            if (vertical) {
                next.setLocation(snappedX, next.getY());
                if (strictMode) {
                    next.setLocation(next.getX(), snappedY);
                }
            } else {
                next.setLocation(next.getX(), snappedY);
            }
        }
        // The point itself moves last because the vertical tests above must measure against its
        // old position.
        segmentPoint.setLocation(snappedX, snappedY);
    }

    static void snapEnds(GridSettings gridSettings, Route path, double x, double y, boolean isSource) {
        snapEndsMode(gridSettings, path, x, y, isSource, MODE_DEFAULT);
    }

    /**
     * Returns MODE_FIRST for horizontal and MODE_SECOND for vertical. If the path has points, the
     * end point moves onto the line through the reference point. For example, with reference
     * (40,10) and a horizontal end segment, the end point becomes (x,10).
     */
    static byte snapEndsMode(GridSettings gridSettings, Route path, double x, double y, boolean isSource, byte mode) {
        if (path.pointCount() > 0) {
            Point endPoint = isSource ? path.firstPoint() : path.lastPoint();
            double referenceX;
            double referenceY;

            if (path.pointCount() > 1 && !Controller.enabled) {
                Point neighbor = path.pointAt(isSource ? 1 : path.pointCount() - 2);
                referenceX = neighbor.getX();
                referenceY = neighbor.getY();
            } else {
                PortAnchor anchor = isSource ? path.endAnchor() : path.startAnchor();
                Controller controller = isSource ? path.endController() : path.startController();
                referenceX = anchor.xOf(controller);
                referenceY = anchor.yOf(controller);
            }
            double currentX = endPoint.getX();
            double currentY = endPoint.getY();

            boolean horizontal = mode == MODE_FIRST || (mode != MODE_SECOND && Math.abs(currentX - referenceX) > Math.abs(currentY - referenceY));

            if (horizontal) {
                if (mode != MODE_NONE) {
                    endPoint.setLocation(x, referenceY);
                }
                return MODE_FIRST;
            } else {
                if (mode != MODE_NONE) {
                    endPoint.setLocation(referenceX, y);
                }
                return MODE_SECOND;
            }
        }
        // With no points, two bends are set at the grid-snapped midpoint. For example, x=0, y=0,
        // anchor (100,40), spacing 10: dx=100 and dy=40, so the segment is horizontal, snappedX is
        // 50, and a source gets (50,0) then (50,40).
        PortAnchor anchor = isSource ? path.endAnchor() : path.startAnchor();
        Controller controller = isSource ? path.endController() : path.startController();
        double anchorX = anchor.xOf(controller);
        double anchorY = anchor.yOf(controller);
        double dx = anchorX - x;
        double dy = anchorY - y;

        boolean horizontal = mode == MODE_FIRST || (mode != MODE_SECOND && Math.abs(dx) > Math.abs(dy));

        if (horizontal) {
            // If y already equals the anchor's y, a straight segment needs no bends, so none are
            // set.
            if (mode != MODE_NONE && y != anchorY) {
                double snappedX = snapX(gridSettings, x + dx * 0.5);
                path.setPoint(snappedX, isSource ? y : anchorY);
                path.setPoint(snappedX, isSource ? anchorY : y);
            }
            return MODE_FIRST;
        } else {
            if (mode != MODE_NONE && x != anchorX) {
                double snappedY = snapY(gridSettings, y + dy * 0.5);
                path.setPoint(isSource ? x : anchorX, snappedY);
                path.setPoint(isSource ? anchorX : x, snappedY);
            }
            return MODE_SECOND;
        }
    }

    /**
     * Rounds half up to the nearest multiple of the spacing: 25 with spacing 10 gives 30, and -25
     * gives -20. With null settings or snapping off, the value is returned unchanged.
     */
    protected static double snapX(GridSettings gridSettings, double x) {
        double result = x;
        if (gridSettings != null && gridSettings.isSnapping()) {
            double spacing = gridSettings.spacing();
            result = Math.floor(x / spacing + 0.5) * spacing;
        }
        return result;
    }

    protected static double snapY(GridSettings gridSettings, double y) {
        double result = y;
        if (gridSettings != null && gridSettings.isSnapping()) {
            double spacing = gridSettings.spacing();
            result = Math.floor(y / spacing + 0.5) * spacing;
        }
        return result;
    }
}
