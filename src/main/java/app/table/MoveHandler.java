/*
 * Memberless role interface, kept optionally as RouterConfig.moveHandler.
 */
package app.table;

public interface MoveHandler {}
