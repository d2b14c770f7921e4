/*
 * When a view-change notice arrives and a current view exists, that view is swapped for the new
 * one in the manager. The new view is recorded as current either way, so the first change only
 * records it and does not add it.
 */
package app.table;

class ViewChangeAdapter implements ViewListener {

    private final ViewManager viewManager;

    ViewChangeAdapter(ViewManager viewManager) {
        this.viewManager = viewManager;
    }

    public void currentViewChanged(View view) {
        if (ViewManager.hasCurrentView(viewManager)) {
            viewManager.removeView(ViewManager.currentView(viewManager));
            viewManager.addView(view);
        }
        ViewManager.setCurrentView(viewManager, view);
    }
}
