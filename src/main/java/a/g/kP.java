/*
 * No members at all; RealizerConfig keeps one, or null, as kPImpl.
 */
package a.g;

public interface kP {}
