/*
 * Declares no members; an optional implementation lives in RealizerConfig.ivImpl.
 */
package a.g;

public interface iv {}
