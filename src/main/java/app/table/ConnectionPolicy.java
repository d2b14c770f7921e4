/*
 * Memberless role type; RouterConfig holds one, possibly null, as connectionPolicy.
 */
package app.table;

public interface ConnectionPolicy {}
