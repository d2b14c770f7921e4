package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the views and the current one. Its view listener is handed on through
 * getViewListener for the source of view changes to register.
 */
class ViewManager {
    final List<View> views = new ArrayList<View>();
    private final ViewListener viewListener = new ViewChangeAdapter(this);
    private View currentView;

    ViewListener getViewListener() {
        return viewListener;
    }

    static boolean hasCurrentView(ViewManager vm) {
        return vm.currentView != null;
    }

    static View currentView(ViewManager vm) {
        return vm.currentView;
    }

    static void setCurrentView(ViewManager vm, View view) {
        vm.currentView = view;
    }

    void addView(View view) {
        views.add(view);
    }

    void removeView(View view) {
        views.remove(view);
    }
}
