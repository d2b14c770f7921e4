/*
 * Empty class with no fields and no behaviour of its own.
 */
package app.table;

class Token {}
