/*
 * Memberless interface; an optional implementation sits in RealizerConfig.d0Impl.
 */
package a.g;

public interface d0 {}
