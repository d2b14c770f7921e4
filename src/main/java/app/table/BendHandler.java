/*
 * Empty role interface that DefaultBendHandler implements; registering a connector config requires
 * one.
 */
package app.table;

public interface BendHandler {}
