package layout;

// one block in progress in TreeLayouter.placeBlock
class PathState {
	int step;
	int root;
	int node;
	double shift;
	boolean first;
	int predecessor;
	int predecessorRoot;

	PathState(int root) {
		this.root = root;
	}
}
