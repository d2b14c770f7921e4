/*
 * Empty role interface, stored optionally in RouterConfig.connectionChecker.
 */
package app.table;

public interface ConnectionChecker {}
