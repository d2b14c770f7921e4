/*
 * Callback pair receiving a Selectable together with either a node cursor or a mapping.
 */
package app.table;

import a.graph.Mapping;
import a.graph.NodeCursor;

public interface EditorListener {
    void onCursorEvent(Selectable selectable, NodeCursor info);

    void onMappingEvent(Selectable selectable, Mapping eventType);
}
