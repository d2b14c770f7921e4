/*
 * Empty interface; RealizerConfig keeps an optional hLImpl of this type.
 */
package a.g;

public interface hL {}
