/*
 * Opaque key object whose string form is the label given at construction.
 */
package app.table;

final class NamedKey {
    private final String label;

    NamedKey(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }
}
