/*
 * Empty class with no fields and no methods beyond the implicit constructor.
 */
package app.table;

class Hint {}
