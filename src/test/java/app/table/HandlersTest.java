/*
 * Covers four small collaborations: StateToggle's undo and view refresh, ToolHost's installation
 * order, ViewManager's tracking of the current view, and EditorView detaching its listener from
 * the previous Selectable.
 */
package app.table;

import static org.junit.Assert.*;

import a.graph.Mapping;
import a.graph.NodeCursor;
import org.junit.Test;

public class HandlersTest {
    @Test
    public void toggleUndoRestoresAndUpdatesTheView() {
        final int[] repaints = new int[1];
        // Counts repaints so the test can see which step refreshes the view.
        View view = new View() {
            public void repaint() {
                repaints[0]++;
            }
        };
        Controller controller = new Controller(view, 0, 0);
        controller.setActive(true);
        StateToggle toggle = new StateToggle(controller);
        toggle.execute();
        assertFalse(controller.isActive());
        // Executing flips the active flag without repainting; only undo repaints, and exactly
        // once.
        assertEquals(0, repaints[0]);
        toggle.undo();
        assertTrue(controller.isActive());
        assertEquals(1, repaints[0]);
    }

    @Test
    public void hostInstallsDefaultThenLinkedTool() {
        ToolHost target = new ToolHost(null);
        ToolHost host = new ToolHost(target);
        // The constructor installs a DefaultTool first and, when given a link target, a LinkedTool
        // second.
        assertEquals(2, host.tools.size());
        assertSame(host, ((DefaultTool) host.tools.get(0)).host);
        assertSame(target, ((LinkedTool) host.tools.get(1)).target);
    }

    @Test
    public void laterViewReplacesTheCurrentOne() {
        ViewManager manager = new ViewManager();
        View first = new View();
        View second = new View();
        manager.getViewListener().currentViewChanged(first);
        assertSame(first, ViewManager.currentView(manager));
        // The listener sets the current view without adding it to views.
        assertTrue(manager.views.isEmpty());
        manager.addView(first);
        manager.getViewListener().currentViewChanged(second);
        assertSame(second, ViewManager.currentView(manager));
        assertEquals(1, manager.views.size());
        // The new current view takes the old one's place in views, so the size stays 1.
        assertSame(second, manager.views.get(0));
    }

    @Test
    public void editingAnotherSelectableDetachesFromTheOld() {
        EditorListener listener = new EditorListener() {
            public void onCursorEvent(Selectable selectable, NodeCursor info) {
            }

            public void onMappingEvent(Selectable selectable, Mapping eventType) {
            }
        };
        final int[] refreshes = new int[1];
        EditorView view = new EditorView() {
            void refresh() {
                refreshes[0]++;
            }
        };
        Selectable first = new Selectable();
        Selectable second = new Selectable();
        view.edit(first, listener);
        assertEquals(1, first.listeners.size());
        view.edit(second, listener);
        // Switching to another Selectable detaches the listener from the old one.
        assertTrue(first.listeners.isEmpty());
        assertEquals(1, second.listeners.size());
        assertSame(listener, EditorView.getAttached(view));
        // Each edit leads to exactly one refresh.
        assertEquals(2, refreshes[0]);
    }
}
