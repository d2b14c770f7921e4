/*
 * Declares nothing; RealizerConfig holds one optional implementation as kjImpl.
 */
package a.g;

public interface kj {}
