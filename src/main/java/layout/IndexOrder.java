package layout;

// end 6 orders edges by their source, 5 by their target
class IndexOrder extends IndexFilter {
	IndexOrder(int[] order, byte end) {
		super(order, end == 6);
	}
}
