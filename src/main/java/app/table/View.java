/*
 * Swing component that owns the controller list each Controller joins on construction, plus an
 * Updater that refreshes the view by repainting it.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/**
 * A component that shows controllers.
 */
class View extends JComponent {
    final List<Controller> controllers = new ArrayList<Controller>();
    private final Updater updater = new Updater();

    Updater getUpdater() {
        return updater;
    }

    static class Updater {
        void update(View view) {
            view.repaint();
        }
    }
}
