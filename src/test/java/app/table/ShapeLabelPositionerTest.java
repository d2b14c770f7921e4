/*
 * Tests where ShapeLabelPositioner puts the label of a 100 by 40 element for each position code,
 * and its hit test. Position 4 gives the measured place that the other codes are compared with.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.font.FontRenderContext;
import org.junit.Test;

public class ShapeLabelPositionerTest {
    private final ShapeLabelPositioner positioner = new ShapeLabelPositioner();
    private final FontRenderContext frc = new FontRenderContext(null, true, true);
    private final Controller anchor = new Controller(new View(), 500, 600);

    /**
     * Positions the label at once and checks that doing so clears labelDirty.
     */
    private ConnectorElement placed(Controller anchor, int position) {
        ConnectorElement element = new ConnectorElement(new Geometry(0, 0, 100, 40), "Label", anchor, position);
        positioner.positionLabel(element, frc);
        assertFalse(element.labelDirty);
        return element;
    }

    @Test
    public void positionsTakeTheAnchorsXYOrBoth() {
        ConnectorElement measured = placed(anchor, 4);
        double x = measured.labelX;
        double y = measured.labelY;
        assertTrue(x > 0 && x < 50 && y > 0 && y < 20);

        // Code 1 takes the anchor's x of 500, code 2 its y of 600, and code 3 both; with a null
        // anchor, code 3 falls back to the measured place.
        assertEquals(500, placed(anchor, 1).labelX, 0);
        assertEquals(y, placed(anchor, 1).labelY, 0);
        assertEquals(x, placed(anchor, 2).labelX, 0);
        assertEquals(600, placed(anchor, 2).labelY, 0);
        assertEquals(500, placed(anchor, 3).labelX, 0);
        assertEquals(600, placed(anchor, 3).labelY, 0);
        assertEquals(x, placed(null, 3).labelX, 0);
        assertEquals(y, placed(null, 3).labelY, 0);
    }

    @Test
    public void hitTestCountsTheBorder() {
        ConnectorElement element = placed(anchor, 4);
        // The far corner (100, 40) hits while x 101 misses, so the border counts as inside.
        assertTrue(positioner.hitTest(element, 100, 40));
        assertFalse(positioner.hitTest(element, 101, 40));
    }
}
