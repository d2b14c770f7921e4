/*
 * Immutable snap-to-grid setting: whether snapping is on and the grid spacing, stored as given
 * without range checks.
 */
package app.table;

final class GridSettings {
    private final boolean snapping;
    private final double spacing;

    GridSettings(boolean snapping, double spacing) {
        this.snapping = snapping;
        this.spacing = spacing;
    }

    boolean isSnapping() {
        return snapping;
    }

    double spacing() {
        return spacing;
    }
}
