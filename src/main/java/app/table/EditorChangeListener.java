/*
 * Reacts to property changes on an editor view. When an object is attached and the event's old
 * value is Selectable, it is detached from that old value and the attachment is cleared; the view
 * is refreshed in every case.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class EditorChangeListener implements PropertyChangeListener {
    private final EditorView editorView;

    EditorChangeListener(EditorView editorView) {
        this.editorView = editorView;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (EditorView.getAttached(editorView) != null) {
            if (evt.getOldValue() instanceof Selectable) {
                ((Selectable) evt.getOldValue()).detach(EditorView.getAttached(editorView));
                // Clearing comes after detach, which still needs the attached object as its
                // argument.
                EditorView.setAttached(editorView, null);
            }
        }

        editorView.refresh();
    }
}
