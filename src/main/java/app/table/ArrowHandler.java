/*
 * Empty role interface; RouterConfig holds at most one, as arrowHandler.
 */
package app.table;

public interface ArrowHandler {}
