package app.table;

/**
 * A shape with a text label placed at labelX, labelY, optionally anchored to a controller.
 */
final class ConnectorElement extends Shape {
    final String label;
    private final Controller anchor;
    boolean labelDirty = true;
    int labelPosition;
    double labelX;
    double labelY;

    ConnectorElement(Geometry geometry, String label, Controller anchor, int labelPosition) {
        super(geometry);
        this.label = label;
        this.anchor = anchor;
        this.labelPosition = labelPosition;
    }

    Controller labelAnchor() {
        return anchor;
    }

    void setLabelPosition(double x, double y) {
        labelX = x;
        labelY = y;
    }
}
