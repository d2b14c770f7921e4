/*
 * Places the label of connector elements and hit-tests shapes by their geometry. For a
 * ConnectorElement it clears the dirty flag and measures the label. It then replaces the measured
 * coordinates with the label anchor's x, y or both, as the label position code selects. Shapes of
 * any other type are left untouched.
 */
package app.table;

import java.awt.font.FontRenderContext;

final class ShapeLabelPositioner implements LabelHandler {

    @Override
    public void positionLabel(Shape shape, FontRenderContext frc) {
        boolean enabled = Controller.enabled;
        ConnectorElement element;

        if (shape instanceof ConnectorElement) {
            element = (ConnectorElement)shape;
            element.labelDirty = false;
            TextMeasurer.measurer.measure(shape, frc, element.labelPosition);
            double x = element.labelX;
            double y = element.labelY;

            Controller anchor;
            // cases only fall through to the next one while Controller.enabled is set
            switch (element.labelPosition) {
                case 4:
                    if (!enabled) break;

                case 2:
                    anchor = element.labelAnchor();
                    if (anchor == null) break;
                    y = anchor.getY();
                    if (!enabled) break;

                case 3:
                    anchor = element.labelAnchor();
                    if (anchor == null) break;
                    x = anchor.getX();
                    y = anchor.getY();
                    if (!enabled) break;

                case 1:
                    anchor = element.labelAnchor();
                    if (anchor != null) {
                        x = anchor.getX();
                    }
                    break;
            }
            element.setLabelPosition(x, y);
        }

    }

    @Override
    public boolean hitTest(Shape shape, double x, double y) {
        return shape.getGeometry().contains(x, y, true);
    }

}
