package layout;

import graphlib.base.ArrayIterator;
import graphlib.base.Cursor;
import graphlib.base.Edge;
import graphlib.base.Layer;
import graphlib.base.LayoutContext;
import graphlib.base.Mapping;
import graphlib.base.Marker;
import graphlib.base.Node;
import graphlib.base.NodeCursor;
import graphlib.base.NodeIndex;
import graphlib.base.Vertex;
import graphlib.geom.Point;
import graphlib.layout.LayoutGraph;
import graphlib.layout.Span;
import graphlib.util.MapFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Computes x coordinates by running four block-alignment passes into weights[0..3], mirroring the
 * layers and edges between passes, then balancing the four results.
 */
public class TreeLayouter extends LayoutBase {

	private int[] orderIndex;
	private int[] prev;
	private int[] next; // right neighbour in the layer
	private boolean[] edgeMarked;
	private int[] ancestor;
	private int[] thread;
	private double[][] weights;

	private double[] minShift;
	private int[] sink;

	private boolean[] shifted;

	private double[] changeStep;

	private double[] shiftStep;
	private double[] width;
	private double[] offset;

	/**
	 * Each pass starts from initNode, because computeMedians and placeBlocks rely on the ancestor,
	 * thread, sink and shift arrays being reset.
	 */
	protected void doLayout(Layer[] list, LayoutContext context) {

		// initialize data structure
		LayoutGraph g = graph;
		initArrays(g, list);

		// set marks for possible conflicts
		initArrays(g, list);
		markConflicts(list, MapFactory.createEdgeMap(edgeMarked), this.index, orderIndex);

		// install node positions
		{
			initNode(g, weights[0]);
			computeMedians(g, list);
			placeBlocks(g, weights[0], list);

			// mirror horizontally
			assignPositions(list);

			initNode(g, weights[1]);
			computeMedians(g, list);
			placeBlocks(g, weights[1], list);

			// mirror back
			assignPositions(list);

			// mirror the coordinates
			negate(weights[1]);
			// Reversing edges and the layer order here makes the last two passes align against the
			// other neighbour layer.
			mirror(list);
		}

		// other directions
		// install node positions
		{
			initNode(g, weights[2]);
			computeMedians(g, list);
			placeBlocks(g, weights[2], list);
			assignPositions(list);

			initNode(g, weights[3]);
			computeMedians(g, list);
			placeBlocks(g, weights[3], list);
			assignPositions(list);

			// mirror the coordinates
			negate(weights[3]);
			mirror(list);
		}

		// Only this step writes x coordinates into the graph; y is kept.
		balanceCoordinates(g); // and set position in graph
	}

	void negate(double[] p) {
		for (int i = 0; i < p.length; i++)
			p[i] = -p[i];
	}

	/**
	 * Reverses every layer and rebuilds orderIndex, prev and next for the new order, then negates
	 * the x of all edge end points.
	 */
	void assignPositions(Layer[] list) {
		for (int i = 0; i < list.length; i++) {
			list[i].reverse();
		}
		// calculate new index and prev value for nodes
		for (int li = 0; li < list.length; li++) {
			int l = 0;
			Vertex prev1 = null;
			// build previous and next pointers
			for (Mapping nCursor = list[li].nodes(); nCursor.valid(); nCursor.next(), l++) {
				Vertex n = nCursor.node();
				orderIndex[n.index()] = l;
				// set previous model node
				prev[n.index()] = prev1 == null ? -1 : prev1.index();

				next[n.index()] = -1;
				if (prev1 != null) {
					next[prev1.index()] = n.index();
					// After reversal the gap between prev1 and n was held by n, the former left
					// node. It moves to prev1, the new left node. offset[n] is read before the
					// next iteration overwrites it.
					offset[prev1.index()] = offset[n.index()];
				}
				prev1 = n;

				// reorder the incoming edges of the node
				int edgeNum = n.inDegree();
				if (edgeNum > 1) {
					Edge el = n.lastInEdge();
					// Runs degree - 1 times, moving each edge but the last one behind the original
					// last edge.
					for (Edge ii = n.firstInEdge(); edgeNum > 1; edgeNum--) {
						Edge moved = ii;
						ii = ii.nextInEdge();
						graph.changeEdge(moved, moved.nextOutEdge(), el, 1, 0);
					}
				}
				// reorder the outgoing edges of the node
				edgeNum = n.outDegree();
				if (edgeNum > 1) {
					Edge el = n.lastOutEdge();
					for (Edge ii = n.firstOutEdge(); edgeNum > 1; edgeNum--) {
						Edge moved = ii;
						ii = ii.nextOutEdge();
						graph.changeEdge(moved, el, moved.nextInEdge(), 0, 1);
					}
				}
			}
		}
		// mirror the edge end points
		NodeCursor ec = graph.edges();
		for (; ec.valid(); ec.next()) {
			Edge e = ec.edge();
			Point p = graph.getSourcePoint(e);
			// Port x offsets are negated so they match the mirrored layer order.
			graph.setSourcePoint(e, new Point(-p.getX(), p.getY()));
			p = graph.getTargetPoint(e);
			graph.setTargetPoint(e, new Point(-p.getX(), p.getY()));
		}
	}

	/**
	 * Reverses all edges and the order of the layers.
	 */
	void mirror(Layer[] list) {
		// reverse the edges and swap their end points
		NodeCursor ec = graph.edges();
		for (; ec.valid(); ec.next()) {

			Edge e = ec.edge();
			graph.reverseEdge(e);
			Point pointBefore = graph.getSourcePoint(e);
			Point pointAfter = graph.getTargetPoint(e);
			graph.setTargetPoint(e, pointBefore);
			graph.setSourcePoint(e, pointAfter);
		}
		// Fills the array from the iterator's pop so the layers end up in reverse order.
		ArrayIterator ai = new ArrayIterator(list);
		for (int i = 0; i < list.length; i++)
			list[i] = (Layer) ai.pop();
		IndexOrder lo = new IndexOrder(orderIndex, (byte) 6);
		IndexOrder vo = new IndexOrder(orderIndex, (byte) 5);
		// Edge order must follow the rebuilt orderIndex, because computeMedians reads in-edges in
		// list order.
		graph.sortEdges(lo, vo);
	}

	// perform layer based node initialization
	protected void initArrays(Node component, Layer[] list) {
		int n = component.nodeCount();
		int m = component.edgeCount();
		orderIndex = new int[n];
		prev = new int[n];
		next = new int[n];
		ancestor = new int[n]; // root of the block of each node
		thread = new int[n];
		sink = new int[n];
		width = new double[n];
		offset = new double[n];

		weights = new double[4][n];
		minShift = new double[n];
		changeStep = new double[n];
		shiftStep = new double[n];
		shifted = new boolean[n];

		edgeMarked = new boolean[m];

		// calculate new index for nodes
		for (int li = 0; li < list.length; li++) {
			int l = 0;
			Vertex prev1 = null;
			// build previous and next pointers
			for (Mapping nCursor = list[li].nodes(); nCursor.valid(); nCursor.next(), l++) {
				Vertex n2 = nCursor.node();
				orderIndex[n2.index()] = l;
				// set previous model node

				prev[n2.index()] = prev1 == null ? -1 : prev1.index();

				next[n2.index()] = -1;
				// remember offset
				if (prev1 != null) {
					next[prev1.index()] = n2.index();
					// The gap to the right neighbour is stored at the left node; the last node of
					// a layer keeps 0.
					offset[prev1.index()] = computeOffset(prev1);
				}
				width[n2.index()] = graph.getWidth(n2);
				prev1 = n2;
			}
		}
		component.sortEdges(new IndexFilter(orderIndex, true), new IndexFilter(
				orderIndex, false));

	}

	protected void initNode(Node g, double[] position) {
		for (Mapping nCursor = g.nodes(); nCursor.valid(); nCursor.next()) {
			int model = nCursor.node().index();
			ancestor[model] = model;
			thread[model] = model;
			// MAX_VALUE marks an unplaced node; placeBlocks tests for it.
			position[model] = Double.MAX_VALUE;
			// reset for new iteration
			sink[model] = model;
			// MAX_VALUE means no class shift has been found; such classes are not moved.
			minShift[model] = Double.MAX_VALUE;
			shifted[model] = false;
			changeStep[model] = 0.0;
			shiftStep[model] = 0.0;
		}
	}

	// marks the edges that cross inner segments
	public static void markConflicts(Layer[] list, Marker marked,
			NodeIndex nodeIndex, int[] order) {

		// go through the layers from the third to the next-to-last one
		for (int li = 2, maxLayer = list.length - 1; li < maxLayer; li++) {
			// Layer position of the upper end of the last inner segment seen; -1 before the first
			// one.
			int leftMore = -1;
			int ii = 0;

			int k0 = 0;
			Vertex currentNode = null;
			for (Mapping nodeSource = list[li].nodes(), nodeTarget = list[li]
					.nodes(); nodeTarget.valid(); nodeTarget.next(), ii++) {
				// get the node in right layer
				currentNode = nodeTarget.node();
				Vertex edgeNode = null;
				boolean inner = false;
				// the single in-edge is an inner segment if both end nodes are mapped
				if (currentNode.inDegree() == 1) {
					edgeNode = currentNode.firstInEdge().source();
					Object data = nodeIndex.get(edgeNode);
					if (data != null && nodeIndex.get(currentNode) != null)
						inner = true;
				}

				// if last node in layer than k1 = size of upper layer
				// else k1 = index of the upper end of the inner segment
				if (ii == list[li].size() - 1 || inner) {
					// For the last node, k1 is one past the last index of the upper layer, so the
					// final window covers every remaining edge.
					int k1 = inner ? order[edgeNode.index()]
							: list[li - 1].size();
					// go through nodes not processed yet
					for (; k0 <= ii; k0++, nodeSource.next()) {
						for (NodeCursor incomingCursor = nodeSource.node().inEdges(); incomingCursor
								.valid(); incomingCursor.next()) {
							// Process all in-edges
							Edge inEdge = incomingCursor.edge();
							Vertex source = inEdge.source();
							int sourceOrder = order[source.index()];
							// Marks edges whose upper end lies outside the window between two
							// inner segments, because they cross one of them.
							if (!(sourceOrder >= leftMore && sourceOrder <= k1))
								marked.setBool(inEdge, true);
						}
					}
					leftMore = k1;
				}
			}
		}
	}

	/**
	 * Aligns each node with a median upper neighbour into blocks.
	 */
	public void computeMedians(LayoutGraph g, Layer[] layers) {

		// go through the layers starting at the second one
		for (int li = 1; li < layers.length; li++) {
			// Order of the last aligned upper neighbour in this layer. Alignments must increase in
			// order so blocks never cross.
			int k0 = -1;

			Cursor nodeCursor = layers[li].firstCell();
			while (nodeCursor != null) {
				Vertex currentNode = (Vertex) nodeCursor.value();
				int currentNodeIndex = currentNode.index();
				int degree = currentNode.inDegree();
				if (degree != 0) {
					// get incoming edge
					int minimum = (int) Math.floor((double) (degree + 1) / 2),
					maximum = (int) Math.ceil((double) (degree + 1) / 2);
					// Median positions are 1-based: degree 3 gives 2..2, degree 4 gives 2..3.
					Edge currentEdge = currentNode.firstInEdge();
					int i = 1;
					// skip non relevant edges
					for (; i < minimum; i++, currentEdge = currentEdge.nextInEdge())
						;
					boolean inner = false;
					// process the median edges
					for (; i <= maximum && !inner; i++, currentEdge = currentEdge
							.nextInEdge()) {
						Span span = graph.getSpan(currentEdge);
						Vertex incomingNode = currentEdge.source();
						int incomingNodeIndex = incomingNode.index();
						// align with the leftmost unmarked median neighbour
						if (thread[currentNodeIndex] == currentNodeIndex
								&& !edgeMarked[currentEdge.index()]
								&& k0 < orderIndex[incomingNodeIndex]) {
							// Once aligned, thread[current] no longer equals current, so only one
							// median is taken.
							k0 = orderIndex[incomingNodeIndex];
							thread[incomingNodeIndex] = currentNodeIndex;

							// root of block
							ancestor[currentNodeIndex] = ancestor[incomingNodeIndex];
							// thread links a block as a cycle: root, then each aligned lower node,
							// then back to the root.
							thread[currentNodeIndex] = ancestor[currentNodeIndex];
							inner = true;
							shiftStep[incomingNodeIndex] = span.getSourcePoint()
									.getX();
							changeStep[currentNodeIndex] = span.getTargetPoint().getX();
						}

					}
				}
				nodeCursor = nodeCursor.succ();
			}
		}
	}

	/**
	 * Places the blocks and stores the coordinates of the nodes in the given
	 * table.
	 */
	protected void placeBlocks(LayoutGraph g, double[] coordinates,
			Layer[] list) {

		// place the roots of the blocks, traversing the layers backward
		int i = list.length - 1;

		// Roots are placed from the last layer back. placeBlock places a left neighbour's block
		// first where it is still unplaced.
		for (; i >= 0; i--) {
			// Iterator for current layer
			for (Cursor t = list[i].firstCell(); t != null; t = t.succ()) {
				// each element of layer
				Vertex v = (Vertex) t.value();
				int n = v.index();
				// root of a block that is not placed yet
				if (ancestor[n] == n && coordinates[n] == Double.MAX_VALUE)
					placeBlock(n, coordinates);
			}
		}
		// propagate the shifts of the classes
		for (i = 0; i < list.length; i++) {
			// first node in layer
			Mapping t = list[i].nodes();
			if (t.valid()) {
				int n = list[i].nodes().node().index();

				// Shifts start only at the first node of a layer that is the sink of its own
				// class.
				if (sink[ancestor[n]] == n && !shifted[n]) {
					shifted[n] = true;
					propagateShift(n, coordinates);
				}
			}
		}

		// apply the class shifts
		for (Mapping t = g.nodes(); t.valid(); t.next()) {
			int w = t.node().index();
			double d = minShift[sink[ancestor[w]]];
			// Nodes whose class got no shift keep their position.
			if (d < Double.MAX_VALUE) {
				coordinates[w] += d;
			}
		}
	}

	/**
	 * Iterative block placement. Each PathState is one block in progress, and step records where
	 * to resume it after a pushed left neighbour finishes.
	 */
	private void placeBlock(int blockRoot, double[] position) {
		List<PathState> stack = new ArrayList<PathState>(50);
		stack.add(new PathState(blockRoot));
		// iterative form of the recursive block placement, using an explicit stack
		while (!stack.isEmpty()) {

			PathState state = stack.get(stack.size() - 1);
			switch (state.step) {
			case 0:
				// Setting the root to 0 marks it as placed, so it is not pushed again while its
				// placement runs.
				position[state.root] = 0;
				state.shift = 0;
				state.first = true;
				state.node = state.root;

				state.step = 1;
				continue;
			case 1:
				if (state.node != state.root) {
					state.shift -= changeStep[state.node];
				}
				if (orderIndex[state.node] > 0) {
					state.step = 2;
					continue;
				} else {
					state.step = 4;
					continue;
				}

			case 2:
				// previous node index
				state.predecessor = prev[state.node];
				// get root
				state.predecessorRoot = ancestor[state.predecessor];
				if (position[state.predecessorRoot] == Double.MAX_VALUE) {
					// The new state is on top, so this block resumes at step 3 after the
					// neighbour's block is placed.
					stack.add(new PathState(state.predecessorRoot));
					state.step = 3;
					continue;
				}
				state.step = 3;
				continue;
			case 3:
				int predecessorRoot = state.predecessorRoot;
				int root = state.root;
				int predecessor = state.predecessor;

				// assign root of sink
				if (sink[root] == root) {
					sink[root] = sink[predecessorRoot];
				}
				// Example: left neighbour at 10, widths 20 and 30, offset 5, shift 0 gives 10 + 25
				// + 5 = 40.
				if (sink[root] == sink[predecessorRoot]) {
					// position of the left neighbour plus the spacing
					double p = position[predecessor] + 0.5 * (width[predecessor] + width[state.node])
							+ offset[predecessor] - state.shift;
					if (state.first) {
						// block root
						position[root] = p;
						state.first = false;
					} else {
						position[root] = Math.max(position[root], p);
					}
				}
				// Falls through to step 4 on purpose.
				state.step = 4;
			case 4:
				// continue with the next node of the block
				state.shift += shiftStep[state.node];
				state.node = thread[state.node];
				if (state.node != state.root) {
					state.step = 1;
					continue;
				}
				// Falls through to step 5 once the walk returns to the root.
				state.step = 5;
			case 5:
				double shift = 0;
				int node = state.root;
				// place all nodes of the block relative to its root
				do {
					if (node != state.root)
						shift -= changeStep[node];
					position[node] = position[state.root] + shift;
					shift += shiftStep[node];
					node = thread[node];
				} while (node != state.root);
				state.step = -1;
				stack.remove(stack.size() - 1);
				break;
			default:
				stack.remove(stack.size() - 1);
			}
		}
	}

	/**
	 * Walks the blocks of one class through thread. For each right neighbour in another class, it
	 * lowers the walked class's minShift by the free gap to it. It also follows blocks that share
	 * the sink.
	 */
	private void propagateShift(int start, double[] position) {
		ArrayList stack = new ArrayList();
		stack.add(new ChainState(start));
		while (stack.size() > 0) {
			ChainState cs = (ChainState) stack.get(stack.size() - 1);
			int c = cs.node;
			int root = cs.root;
			// advance to the next node of the block
			cs.node = thread[c];

			// The state is dropped when the block is done, but the current node c is still checked
			// below.
			if (cs.node == root) {
				stack.remove(stack.size() - 1);
			}
			// right neighbour of the current node
			int neighbour = next[c];
			if (neighbour < 0) {
				continue;
			}

			int neighbourSink = sink[ancestor[neighbour]];
			// A neighbour in the same class is walked once, guarded by shifted.
			if (neighbourSink != sink[root]) {
				double gap = position[neighbour] - position[c]
						- offset[c] - 0.5 * (width[c] + width[neighbour]);

				if (minShift[neighbourSink] != Double.MAX_VALUE) {
					gap += minShift[neighbourSink];
				}

				minShift[sink[root]] = Math.min(minShift[sink[root]], gap);
			} else {
				int neighbourRoot = ancestor[neighbour];
				if (!shifted[neighbourRoot]) {
					shifted[neighbourRoot] = true;
					stack.add(new ChainState(neighbourRoot));
				}
			}
		}
	}

	// sets each node to the average median of the four computed coordinates
	protected void balanceCoordinates(LayoutGraph g) {
		double[] w = new double[4];
		double[] average = new double[4];

		for (Mapping nc = g.nodes(); nc.valid(); nc.next()) {
			int n = nc.node().index();
			average[0] += weights[0][n];
			average[1] += weights[1][n];
			average[2] += weights[2][n];
			average[3] += weights[3][n];
		}
		// An empty graph gives NaN averages, but then the loop below does not run.
		average[0] /= g.getNodeCount();
		average[1] /= g.getNodeCount();
		average[2] /= g.getNodeCount();
		average[3] /= g.getNodeCount();

		for (Mapping nc = g.nodes(); nc.valid(); nc.next()) {
			Vertex cur = nc.node();
			int n = cur.index();
			Point point = g.getLocation(cur);

			w[0] = weights[0][n] - average[0];
			w[1] = weights[1][n] - average[1];
			w[2] = weights[2][n] - average[2];
			w[3] = weights[3][n] - average[3];

			// The median is the mean of the two middle values: 1, 3, 4, 10 gives 3.5.
			Arrays.sort(w);
			double val = (w[1] + w[2]) / 2;

			// update
			g.setLocation(cur, new Point(val, point.getY()));
		}
	}

	/**
	 * Drops all per-layout arrays; initArrays allocates them again on the next run.
	 */
	protected void reset() {
		super.reset();
		this.orderIndex = null;
		this.prev = null;
		this.width = null;
		this.offset = null;
		this.next = null;
		this.edgeMarked = null;
		this.ancestor = null;
		this.thread = null;
		this.weights = null;
		this.minShift = null;
		this.sink = null;
		this.shifted = null;
		this.shiftStep = null;
		this.changeStep = null;
	}
}
