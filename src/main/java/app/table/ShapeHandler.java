/*
 * Empty role interface; RouterConfig stores one, or null, as shapeHandler.
 */
package app.table;

public interface ShapeHandler {}
