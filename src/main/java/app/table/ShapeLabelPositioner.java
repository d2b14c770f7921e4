package app.table;

import java.awt.font.FontRenderContext;

final class ShapeLabelPositioner implements LabelHandler {

    @Override
    public void positionLabel(Shape shape, FontRenderContext frc) {
        boolean lCmp = Controller.enabled;
        ConnectorElement controller;

        if (shape instanceof ConnectorElement) {
            controller = (ConnectorElement)shape;
            controller.labelDirty = false;
            TextMeasurer.measurer.measure(shape, frc, controller.labelPosition);
            // Starts from the measured position. Position 2 takes the anchor's Y, 3 takes both
            // coordinates and 1 takes X. Position 4, or a null anchor, keeps the measured values.
            double x = controller.labelX;
            double y = controller.labelY;

            Controller port;
            // cases only fall through to the next one while lCmp is set
            switch (controller.labelPosition) {
                case 4:
                    if (!lCmp) break;

                case 2:
                    port = controller.labelAnchor();
                    if (port == null) break;
                    y = port.getY();
                    if (!lCmp) break;

                case 3:
                    port = controller.labelAnchor();
                    if (port == null) break;
                    x = port.getX();
                    y = port.getY();
                    if (!lCmp) break;

                case 1:
                    port = controller.labelAnchor();
                    if (port != null) {
                        x = port.getX();
                    }
                    break;
            }
            controller.setLabelPosition(x, y);
        }

    }

    @Override
    public boolean hitTest(Shape shape, double x, double y) {
        return shape.getGeometry().contains(x, y, true);
    }

}
