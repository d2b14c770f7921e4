/*
 * Public interface that declares no methods, so any class may implement it.
 */
package app.table;

public interface PathSource {}
