/*
 * Holds a value measured from start, with span fixed at construction as the initial value minus
 * start. update resolves an offset through resolve. After the first call, any change invalidates
 * the animator, but the new value is stored only when Controller.flowFlag is set.
 */
package app.table;

final class Range {
    final double start;
    final double span;
    final Animator animator;
    private double value;
    private boolean initialized;

    Range(Animator animator, double start, double value) {
        this.animator = animator;
        this.start = start;
        this.value = value;
        span = value - start;
    }

    double getValue() {
        return value;
    }

    // An offset pointing against the span falls back to the start.
    double resolve(double offset) {
        double x;

        // With flowFlag set, the fallback is overwritten by start plus offset. Example: start 10,
        // span 20: offset -5 gives 10, offset 5 gives 15, offset 0 gives 10.
        if (((offset < 0) && (span > 0)) || ((offset > 0) && (span < 0))) {
            x = start;

            if (!Controller.flowFlag) {
                return x;
            }
        }

        x = start + offset;

        return x;
    }

    void update(double offset) {
        double next = resolve(offset);

        if (initialized) {
            if (value == next) {
                return;
            }

            animator.invalidate();

            if (!Controller.flowFlag) {
                return;
            }
        }

        value = next;
        initialized = true;
    }
}
