/*
 * Memberless interface; RealizerConfig's lvImpl field may hold one implementation.
 */
package a.g;

public interface lv {}
