/*
 * Undoable command: execute applies a change and undo reverts it.
 */
package app.table;

interface Task {
    void execute();

    void undo();
}
