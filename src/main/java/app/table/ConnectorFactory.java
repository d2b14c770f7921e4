/*
 * Memberless role type, held optionally in RouterConfig's connectorFactory field.
 */
package app.table;

public interface ConnectorFactory {}
