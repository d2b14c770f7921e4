/*
 * One shared instance measures label text with a fixed 12-point plain Dialog font and writes the
 * result into the element's label fields.
 */
package app.table;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Centres a connector element's label on its shape, measured with the label font.
 */
final class TextMeasurer {
    static final TextMeasurer measurer = new TextMeasurer();

    private final Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

    void measure(Shape shape, FontRenderContext frc, int position) {
        ConnectorElement element = (ConnectorElement) shape;
        Rectangle2D text = font.getStringBounds(element.label, frc);
        Geometry geometry = shape.getGeometry();
        // A geometry centre of (100, 40) with text 30 wide and 14 high gives labelX 85 and labelY
        // 33.
        element.labelX = geometry.getCenterX() - text.getWidth() / 2;
        element.labelY = geometry.getCenterY() - text.getHeight() / 2;
    }
}
