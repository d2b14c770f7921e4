/*
 * No methods or constants; RealizerConfig stores one, or null, as hdImpl.
 */
package a.g;

public interface hd {}
