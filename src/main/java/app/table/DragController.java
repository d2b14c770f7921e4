/*
 * Turns presses on a View into endpoint picks: each press stores its point and restarts a one-shot
 * timer, and the timer's action resolves that point through findControlPoint into dragState.
 */
package app.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.Timer;

/**
 * Queues a drag on each mouse press on its view; the timer's ButtonActionHandler then sets the
 * connector endpoint under the press.
 */
class DragController {
    static final int DELAY = 200;
    static final double TOLERANCE = 4;

    private final View view;
    private final ConnectorState dragState = new ConnectorState();
    private java.awt.Point pendingDrag;
    final Timer timer = new Timer(DELAY, new ButtonActionHandler(this));

    DragController(View view) {
        this.view = view;
        // One-shot, so each press fires once; a quick second press restarts the wait and
        // overwrites the stored point.
        timer.setRepeats(false);
        view.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                pendingDrag = e.getPoint();
                timer.restart();
            }
        });
    }

    static java.awt.Point pendingDrag(DragController dc) {
        return dc.pendingDrag;
    }

    static void setPendingDrag(DragController dc, java.awt.Point p) {
        dc.pendingDrag = p;
    }

    static ConnectorState dragState(DragController dc) {
        return dc.dragState;
    }

    ControlPoint findControlPoint(int x, int y) {
        for (Controller c : view.controllers) {
            // The box is inclusive and the first match in view order wins: a controller at (10,10)
            // takes a press at (12,8).
            if (Math.abs(c.getX() - x) <= TOLERANCE && Math.abs(c.getY() - y) <= TOLERANCE) {
                return new ControlPoint(c);
            }
        }
        return new ControlPoint(null);
    }
}
