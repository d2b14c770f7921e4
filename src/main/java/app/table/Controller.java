/*
 * Fixed-position point on a View that carries a mutable active flag; its coordinates never change
 * after construction.
 */
package app.table;

/**
 * A node on a view: its position and whether it is active.
 */
class Controller {
    static boolean enabled;
    static boolean flowFlag;

    private final View view;
    private final double x;
    private final double y;
    private boolean active;

    Controller(View view, double x, double y) {
        this.view = view;
        this.x = x;
        this.y = y;
        // Registering itself here is what lets DragController.findControlPoint hit-test this
        // controller, in creation order.
        view.controllers.add(this);
    }

    double getX() {
        return x;
    }

    double getY() {
        return y;
    }

    boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    View getView() {
        return view;
    }
}
