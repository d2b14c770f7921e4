/*
 * Empty role interface that DefaultPathCalculator implements; registering a connector config
 * requires one.
 */
package app.table;

public interface PathCalculator {}
