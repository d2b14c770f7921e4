// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.base;

/** Pops the elements of a copy of the given array, last first. */
public class ArrayIterator {
	private final Object[] items;
	private int size;

	public ArrayIterator(Object[] items) {
		this.items = items.clone();
		size = items.length;
	}

	public Object pop() {
		return items[--size];
	}
}
