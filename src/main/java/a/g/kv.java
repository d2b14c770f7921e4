/*
 * Empty interface; an optional implementation sits in RealizerConfig.kvImpl.
 */
package a.g;

public interface kv {}
