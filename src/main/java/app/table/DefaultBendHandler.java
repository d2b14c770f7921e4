/*
 * Memberless BendHandler implementation; it adds no behaviour of its own.
 */
package app.table;

class DefaultBendHandler implements BendHandler {}
