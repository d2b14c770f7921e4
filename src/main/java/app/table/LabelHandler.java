/*
 * Contract for placing a shape's label and hit-testing a point against that shape.
 */
package app.table;

import java.awt.font.FontRenderContext;

interface LabelHandler {
    void positionLabel(Shape shape, FontRenderContext frc);

    boolean hitTest(Shape shape, double x, double y);
}
