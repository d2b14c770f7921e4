/*
 * Applies an action event to the drag controller's shared drag state, using the drag position
 * stored on that controller as pending. The position is resolved to a control point, and that
 * point's permissions decide whether the first or second endpoint is begun, set and updated. The
 * pending drag is cleared afterwards, so one stored drag is applied at most once.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionHandler implements ActionListener {

    private final DragController dragController;


    ButtonActionHandler(DragController dragController) {
        this.dragController = dragController;
    }


    public void actionPerformed(ActionEvent e) {
        if (DragController.pendingDrag(dragController) != null) {

            // Mode 1 targets the first endpoint and mode 2 the second. Any other mode changes
            // nothing but still clears the pending drag.
            switch (DragController.dragState(dragController).mode) {

                case 1 :
                    applyEndpointA(dragController.findControlPoint(DragController.pendingDrag(dragController).x, DragController.pendingDrag(dragController).y));
                    if (Controller.enabled) applyEndpointB(dragController.findControlPoint(DragController.pendingDrag(dragController).x, DragController.pendingDrag(dragController).y));

                    break;

                case 2 :
                    applyEndpointB(dragController.findControlPoint(DragController.pendingDrag(dragController).x, DragController.pendingDrag(dragController).y));

                    break;
            }
            DragController.setPendingDrag(dragController, null);
        }

    }

    /**
     * Does nothing unless the control point allows a first endpoint. Otherwise begin, set and
     * update run in that order on the same drag state; applyEndpointB does the same for the second
     * endpoint.
     */
    private void applyEndpointA(ControlPoint cp) {
        if (cp.canBeginFirst()) {
            DragController.dragState(dragController).beginFirstEndpoint();
            DragController.dragState(dragController).setFirstEndpoint(cp.firstEndpoint());
            DragController.dragState(dragController).update();
        }

    }

    private void applyEndpointB(ControlPoint cp) {
        if (cp.canBeginSecond()) {
            DragController.dragState(dragController).beginSecondEndpoint();
            DragController.dragState(dragController).setSecondEndpoint(cp.secondEndpoint());
            DragController.dragState(dragController).update();
        }

    }

}
