package layout;

import graphlib.base.Edge;

import java.util.Comparator;

// orders edges by the order index of their source (true) or target (false)
class IndexFilter implements Comparator<Edge> {
	private final int[] order;
	private final boolean bySource;

	IndexFilter(int[] order, boolean bySource) {
		this.order = order;
		this.bySource = bySource;
	}

	public int compare(Edge a, Edge b) {
		return Integer.compare(orderOf(a), orderOf(b));
	}

	private int orderOf(Edge e) {
		return order[(bySource ? e.source() : e.target()).index()];
	}
}
