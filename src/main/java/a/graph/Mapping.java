/*
 * Memberless type; EditorListener.onMappingEvent receives one as its event type.
 */
package a.graph;

public interface Mapping {}
