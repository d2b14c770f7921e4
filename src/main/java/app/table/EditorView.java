package app.table;

import javax.swing.JComponent;

/**
 * Edits one Selectable at a time, attached to it through an EditorListener. Its
 * EditorChangeListener detaches from the old Selectable when the edited one changes.
 */
class EditorView extends JComponent {
    static final String SELECTABLE = "selectable";

    private Selectable selectable;
    private EditorListener attached;

    EditorView() {
        addPropertyChangeListener(SELECTABLE, new EditorChangeListener(this));
    }

    static EditorListener getAttached(EditorView ev) {
        return ev.attached;
    }

    static void setAttached(EditorView ev, EditorListener attached) {
        ev.attached = attached;
    }

    void edit(Selectable selectable, EditorListener listener) {
        Selectable old = this.selectable;
        this.selectable = selectable;
        firePropertyChange(SELECTABLE, old, selectable);
        selectable.attach(listener);
        attached = listener;
    }

    void refresh() {
        revalidate();
        repaint();
    }
}
