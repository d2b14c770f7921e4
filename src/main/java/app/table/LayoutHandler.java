/*
 * Empty role interface, held optionally in RouterConfig.layoutHandler.
 */
package app.table;

public interface LayoutHandler {}
