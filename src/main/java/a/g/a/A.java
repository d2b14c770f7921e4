/*
 * Declares no members; RealizerConfig holds one optional implementation as aImpl.
 */
package a.g.a;

public interface A {}
