/*
 * Uninstantiable wrapper of Double.compare: NaN orders last, and -0.0 comes before 0.0.
 */
package a.util;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(double a, double b) {
        return Double.compare(a, b);
    }
}
