/*
 * Notified of a new current view; ViewManager's listener records that view as current.
 */
package app.table;

interface ViewListener {
    void currentViewChanged(View view);
}
