/*
 * Memberless interface; RealizerConfig stores an optional implementation in kYImpl.
 */
package a.g;

public interface kY {}
