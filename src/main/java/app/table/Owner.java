/*
 * Package-private interface that declares no methods, so implementing it adds no obligations.
 */
package app.table;

interface Owner {}
