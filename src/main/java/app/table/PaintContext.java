/*
 * Public interface with no members, so implementing it requires nothing.
 */
package app.table;

public interface PaintContext {}
