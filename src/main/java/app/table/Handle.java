/*
 * Marker type; AbstractEdgeIterator implements it and RouteListener receives one.
 */
package app.table;

interface Handle {}
