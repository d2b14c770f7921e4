/*
 * Orders by the value given to ComparableValue, ignoring start and end, and links to a next
 * segment so segments can form a chain.
 */
package app.table;

final class Segment extends ComparableValue {
    final Owner owner;
    final double start;
    final double end;
    final Segment next;
    a.util.Anchor anchor;

    public Segment(Owner owner, double value, double start, double end,
        Segment next) {
        super(value, null);
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.next = next;
    }
}
