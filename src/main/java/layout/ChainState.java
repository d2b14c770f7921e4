package layout;

// one block being walked in TreeLayouter.propagateShift
class ChainState {
	int node;
	int root;

	ChainState(int start) {
		node = root = start;
	}
}
