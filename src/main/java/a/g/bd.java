/*
 * Memberless interface; RealizerConfig keeps an optional implementation in bdImpl.
 */
package a.g;

public interface bd {}
