/*
 * Flag holder: invalidate sets invalid to true, and no method here clears it.
 */
package app.table;

final class Animator {
    boolean invalid;

    void invalidate() {
        invalid = true;
    }
}
