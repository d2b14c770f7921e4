/*
 * Declares nothing; RealizerConfig's hAImpl field holds an optional implementation.
 */
package a.g;

public interface hA {}
