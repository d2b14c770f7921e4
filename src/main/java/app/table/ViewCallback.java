/*
 * Memberless role interface, stored optionally as RouterConfig.viewCallback.
 */
package app.table;

public interface ViewCallback {}
