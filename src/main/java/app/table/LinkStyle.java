/*
 * Empty role interface; RouterConfig stores one, or null, as linkStyle.
 */
package app.table;

public interface LinkStyle {}
