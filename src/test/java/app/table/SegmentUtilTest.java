/*
 * Tests SegmentUtil's snapping of orthogonal route bends on a 10-unit grid: placing bends between
 * the ends, snapping end bends back, moving a bend with its segment, and rounding single
 * coordinates. The expected bends treat the route's ends as (0, 0) and (100, 40).
 */
package app.table;

import static org.junit.Assert.*;

import org.junit.Test;

public class SegmentUtilTest {
    private final GridSettings grid = new GridSettings(true, 10);
    private final View view = new View();
    private final Route route = new Route(new Controller(view, 0, 0), new PortAnchor(0, 0),
            new Controller(view, 90, 30), new PortAnchor(10, 10));

    private static void assertPoint(double x, double y, Point p) {
        assertEquals(new Point(x, y), p);
    }

    @Test
    public void emptyRouteGetsTwoBendsAtTheSnappedMidpointAndStaysOrthogonal() {
        SegmentUtil.snapEnds(grid, route, 0, 0, true);
        assertEquals(2, route.pointCount());
        // With no bends, two are added at x 50, the snapped midpoint of 0 and 100, one level with
        // each end, giving a horizontal, vertical, horizontal path.
        assertPoint(50, 0, route.pointAt(0));
        assertPoint(50, 40, route.pointAt(1));

        route.firstPoint().setLocation(47, 3);
        // The moved first bend at (47, 3) comes back to (50, 0), on the grid and level with the
        // start.
        SegmentUtil.adjustEnds(grid, route, true);
        assertPoint(50, 0, route.firstPoint());

        // Moving bend 1 to x 60 shifts the whole vertical segment, so both bends take x 60 and
        // keep their y values; the y of 45 is not used here.
        SegmentUtil.adjustSegmentPoints(route, 1, 60, 45);
        assertPoint(60, 0, route.pointAt(0));
        assertPoint(60, 40, route.pointAt(1));
    }

    @Test
    public void alignedEndsGetNoBends() {
        SegmentUtil.snapEnds(grid, route, 0, 40, true);
        assertEquals(0, route.pointCount());
    }

    @Test
    public void modesForceOrOnlyReportTheEndLeg() {
        route.setPoint(47, 3);
        route.setPoint(50, 40);
        // With MODE_NONE the call only reports MODE_SECOND and leaves the bend at (47, 3); with
        // MODE_FIRST it moves the bend to (0, 40), straight below the start and level with the
        // next bend.
        assertEquals(SegmentUtil.MODE_SECOND, SegmentUtil.snapEndsMode(grid, route, 0, 0, true, SegmentUtil.MODE_NONE));
        assertPoint(47, 3, route.firstPoint());
        assertEquals(SegmentUtil.MODE_FIRST, SegmentUtil.snapEndsMode(grid, route, 0, 0, true, SegmentUtil.MODE_FIRST));
        assertPoint(0, 40, route.firstPoint());
    }

    @Test
    public void firstPointKeepsItsLegToTheStartAnchor() {
        route.setPoint(50, 5);
        route.setPoint(50, 40);
        // Moving bend 0 to (70, 20) keeps it on the start's y of 0 and takes bend 1 to x 70 with
        // it.
        SegmentUtil.adjustSegmentPoints(route, 0, 70, 20);
        assertPoint(70, 0, route.pointAt(0));
        assertPoint(70, 40, route.pointAt(1));
    }

    @Test
    public void snapRoundsHalvesUpOnlyWhileSnapping() {
        // Halves round up, so 15 becomes 20 and -15 becomes -10; a disabled grid or a null one
        // leaves 14 unchanged.
        assertEquals(10, SegmentUtil.snapX(grid, 14), 0);
        assertEquals(20, SegmentUtil.snapX(grid, 15), 0);
        assertEquals(-10, SegmentUtil.snapY(grid, -15), 0);
        assertEquals(14, SegmentUtil.snapY(new GridSettings(false, 10), 14), 0);
        assertEquals(14, SegmentUtil.snapX(null, 14), 0);
    }
}
