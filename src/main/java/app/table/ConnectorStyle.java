/*
 * Empty role interface; RouterConfig keeps one, or null, as connectorStyle.
 */
package app.table;

public interface ConnectorStyle {}
