/*
 * No methods or constants; RealizerConfig keeps one, or null, as kwImpl.
 */
package a.g;

public interface kw {}
