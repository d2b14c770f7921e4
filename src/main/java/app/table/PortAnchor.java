package app.table;

/**
 * Where a route meets a controller: an offset from the controller's position.
 */
final class PortAnchor {
    private final double dx;
    private final double dy;

    PortAnchor(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    double xOf(Controller controller) {
        return controller.getX() + dx;
    }

    double yOf(Controller controller) {
        return controller.getY() + dy;
    }
}
