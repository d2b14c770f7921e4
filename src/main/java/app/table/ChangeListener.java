/*
 * Empty role interface; RouterConfig keeps an optional one as changeListener.
 */
package app.table;

public interface ChangeListener {}
