package app.table;

/**
 * Orders wrapped doubles by v through a.util.Comparisons.compare; compareTo casts its argument, so
 * comparing with another type throws ClassCastException.
 */
class ComparableValue implements Comparable {
    double v;

    private ComparableValue(double v) {
        this.v = v;
    }

    public int compareTo(Object o) {
        ComparableValue other = (ComparableValue) o;

        return a.util.Comparisons.compare(v, other.v);
    }

    // Package-level constructor delegating to the private one.
    ComparableValue(double v, Hint h) {
        this(v);
    }
}
