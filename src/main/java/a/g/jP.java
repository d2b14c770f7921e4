/*
 * Empty interface; RealizerConfig's jPImpl field may hold one implementation.
 */
package a.g;

public interface jP {}
