/*
 * Drives DragController with real press events on a view that holds a source at (10,10) and a
 * target at (100,50), then checks which endpoints the delayed action sets and the resulting mode.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class DragControllerTest {
    private final View view = new View();
    private final Controller source = new Controller(view, 10, 10);
    private final Controller target = new Controller(view, 100, 50);
    private final DragController drag = new DragController(view);
    private final ConnectorState state = DragController.dragState(drag);

    private void pressAndFire(int x, int y) {
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
        assertEquals(new java.awt.Point(x, y), DragController.pendingDrag(drag));
        // Runs the timer's actions directly with a null event, so the test does not wait out the
        // 200 ms delay.
        for (ActionListener action : drag.timer.getActionListeners()) {
            action.actionPerformed(null);
        }
        assertNull(DragController.pendingDrag(drag));
    }

    @Test
    public void pressesSetTheFirstThenTheSecondEndpoint() {
        // (12,8) lies within 4 of the source on both axes, so the source becomes the first
        // endpoint.
        pressAndFire(12, 8);
        assertSame(source, state.firstEndpoint);
        assertEquals(2, state.mode);
        pressAndFire(101, 49);
        assertSame(target, state.secondEndpoint);
        assertSame(source, state.firstEndpoint);
    }

    @Test
    public void pressOnNothingSetsNothing() {
        // (50,30) is beyond the tolerance from both controllers, so neither endpoint changes.
        pressAndFire(50, 30);
        assertNull(state.firstEndpoint);
        assertEquals(1, state.mode);
        pressAndFire(10, 10);
        pressAndFire(50, 30);
        assertNull(state.secondEndpoint);
        assertEquals(2, state.mode);
    }
}
