/*
 * Keeps the attached EditorListeners in a list; duplicates are allowed, and detach removes only
 * the first equal entry.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Something an editor can be attached to.
 */
public class Selectable {
    final List<EditorListener> listeners = new ArrayList<EditorListener>();

    void attach(EditorListener listener) {
        listeners.add(listener);
    }

    void detach(EditorListener listener) {
        listeners.remove(listener);
    }
}
