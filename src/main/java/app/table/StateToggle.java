/*
 * Task that saves a controller's active flag and sets it to target, which is false by default;
 * undo restores the saved flag and updates the view.
 */
package app.table;

final class StateToggle implements Task {
    private final Controller controller;
    private final boolean target;
    private boolean saved;

    StateToggle(Controller controller) {
        this(controller, false);
    }

    StateToggle(Controller controller, boolean target) {
        this.controller = controller;
        this.target = target;
    }

    public void execute() {
        saved = controller.isActive();
        controller.setActive(target);
    }

    /**
     * saved stays false until execute runs, so undo before execute deactivates the controller.
     */
    public void undo() {
        controller.setActive(saved);
        controller.getView().getUpdater().update(controller.getView());
    }
}
