/*
 * PathCalculator implementation with no members, so it contributes no behaviour.
 */
package app.table;

class DefaultPathCalculator implements PathCalculator {}
