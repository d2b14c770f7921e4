package app.table;

/**
 * What lies under a point of a view: a controller or nothing.
 */
final class ControlPoint {
    private final Controller controller;

    ControlPoint(Controller controller) {
        this.controller = controller;
    }

    boolean canBeginFirst() {
        return controller != null;
    }

    Controller firstEndpoint() {
        return controller;
    }

    boolean canBeginSecond() {
        return controller != null;
    }

    Controller secondEndpoint() {
        return controller;
    }
}
