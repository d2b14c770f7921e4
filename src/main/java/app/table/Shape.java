/*
 * Base for drawable items; holds one Geometry that is fixed at construction.
 */
package app.table;

class Shape {
    private final Geometry geometry;

    Shape(Geometry geometry) {
        this.geometry = geometry;
    }

    Geometry getGeometry() {
        return geometry;
    }
}
