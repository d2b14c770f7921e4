/*
 * Memberless interface; RealizerConfig holds an optional implementation in i8Impl.
 */
package a.g;

public interface i8 {}
