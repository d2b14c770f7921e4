/*
 * Tests TreeLayouter on small layered graphs built by hand, with each vertex at y 40 times its
 * layer index and its place in the layer written to order. Some tests run the whole layout and
 * check y, gaps and median alignment. Others set graph, call initArrays and then single passes, to
 * check conflict marking, block placement and edge-list order.
 */
package layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import graphlib.base.Edge;
import graphlib.base.Layer;
import graphlib.base.LayoutContext;
import graphlib.base.Mapping;
import graphlib.base.Vertex;
import graphlib.geom.Point;
import graphlib.layout.LayoutGraph;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TreeLayouterTest {
	private final LayoutGraph g = new LayoutGraph();
	private final LayoutContext context = new LayoutContext();
	private final TreeLayouter layouter = new TreeLayouter();
	/**
	 * Place of each vertex within its layer, indexed by vertex index; sixteen slots cover every
	 * graph built here.
	 */
	private final int[] order = new int[16];
	private Layer[] layers;

	private void layers(int n) {
		layers = new Layer[n];
		for (int i = 0; i < n; i++)
			layers[i] = new Layer();
	}

	private Vertex v(int layer, double width) {
		Vertex v = g.createVertex(width, new Point(0, 40 * layer));
		// Read before the add, so the size is the new vertex's place counted from 0.
		order[v.index()] = layers[layer].size();
		layers[layer].add(v);
		return v;
	}

	// a bend of a long edge
	private Vertex dummy(int layer) {
		Vertex d = v(layer, 2);
		// Maps the bend to itself in the context index, marking it as a bend; plain vertices have
		// no entry there.
		context.getIndex().set(d, d);
		return d;
	}

	private double x(Vertex v) {
		return g.getLocation(v).getX();
	}

	@Test
	public void layoutKeepsLayerOrderGapsAndY() {
		layers(4);
		Vertex a = v(0, 30), b = v(0, 10), c = v(0, 50);
		Vertex d1 = dummy(1), e = v(1, 20), f = v(1, 40);
		Vertex d2 = dummy(2), h = v(2, 60), i = v(2, 10);
		Vertex k = v(3, 20), l = v(3, 30);
		g.createEdge(a, d1);
		g.createEdge(d1, d2);
		g.createEdge(d2, l);
		g.createEdge(c, e);
		g.createEdge(a, e);
		g.createEdge(b, e);
		g.createEdge(c, f);
		g.createEdge(e, i);
		g.createEdge(f, h);
		g.createEdge(h, k);
		g.createEdge(i, k);
		layouter.layout(g, layers, context);
		for (int li = 0; li < layers.length; li++) {
			Vertex left = null;
			for (Mapping m = layers[li].nodes(); m.valid(); m.next()) {
				Vertex v = m.node();
				assertEquals(40 * li, g.getLocation(v).getY(), 0);
				// Neighbours in a layer must be at least half their two widths plus minDistance
				// apart; the 1e-9 allows for rounding.
				if (left != null)
					assertTrue(x(v) - x(left) >= (g.getWidth(left) + g.getWidth(v)) / 2
							+ layouter.minDistance - 1e-9);
				left = v;
			}
		}
		// An empty graph with no layers must also lay out without an error.
		layouter.layout(new LayoutGraph(), new Layer[0], context);
	}

	@Test
	public void markConflictsMarksEdgesCrossingInnerSegments() {
		layers(4);
		Vertex a = v(0, 10);
		Vertex y = v(1, 10), d1 = dummy(1), b = v(1, 10);
		Vertex c = v(2, 10), d2 = dummy(2), x = v(2, 10);
		Vertex e = v(3, 10);
		g.createEdge(a, d1);
		g.createEdge(d1, d2);
		g.createEdge(d2, e);
		g.createEdge(b, x);
		Edge bc = g.createEdge(b, c), yx = g.createEdge(y, x);
		Set<Edge> marked = new HashSet<Edge>();
		// The only inner segment is d1 to d2, at place 1 in both layers. b to c runs from place 2
		// to 0 and y to x from 0 to 2, so both cross it, while b to x stays to its right. The
		// marker records every edge it is given, whatever the flag.
		TreeLayouter.markConflicts(layers, (edge, on) -> marked.add(edge), context.getIndex(), order);
		assertEquals(new HashSet<Edge>(Arrays.asList(bc, yx)), marked);
	}

	// edges made out of order: the layout must sort them to find the medians
	@Test
	public void layoutAlignsWithMedianNeighbours() {
		layers(3);
		Vertex p0 = v(0, 20), p1 = v(0, 20), p2 = v(0, 20);
		Vertex m = v(1, 20);
		Vertex c0 = v(2, 20), c1 = v(2, 20), c2 = v(2, 20);
		for (Vertex p : new Vertex[] { p2, p0, p1 })
			g.createEdge(p, m);
		for (Vertex c : new Vertex[] { c2, c0, c1 })
			g.createEdge(m, c);
		layouter.layout(g, layers, context);
		// By layer place, the median of p0, p1, p2 is p1 and that of c0, c1, c2 is c1, so m lines
		// up exactly with both.
		assertEquals(x(p1), x(m), 0);
		assertEquals(x(c1), x(m), 0);
	}

	// pass 0 as doLayout runs it; the four passes' balancing would blur a slip here
	@Test
	public void onePassAlignsMediansAndKeepsGapsBetweenClasses() {
		layers(3);
		Vertex r0 = v(0, 20), r1 = v(0, 20), r2 = v(0, 20);
		Vertex p = v(1, 20), d = v(1, 2);
		Vertex q = v(2, 20), q2 = v(2, 20);
		for (Vertex r : new Vertex[] { r2, r0, r1 })
			g.createEdge(r, d);
		// the block r1, d, q2 joins r0's class; p, q is a class of its own, q 10 right of p
		g.createEdge(d, q2);
		g.setSourcePoint(g.createEdge(p, q), new Point(10, 0));
		double[] xs = new double[g.nodeCount()];
		layouter.graph = g;
		layouter.initArrays(g, layers);
		layouter.initNode(g, xs);
		layouter.computeMedians(g, layers);
		layouter.placeBlocks(g, xs, layers);
		// d is placed at the x of r1, the median of its three in-edge sources.
		assertEquals(xs[r1.index()], xs[d.index()], 0);
		assertEquals(30, xs[q2.index()] - xs[q.index()], 0);
	}

	@Test
	public void assignPositionsReversesEdgeLists() {
		layers(2);
		Vertex[] top = { v(0, 10), v(0, 10), v(0, 10) };
		Vertex[] bottom = { v(1, 10), v(1, 10), v(1, 10) };
		for (Vertex s : top)
			for (Vertex t : bottom)
				g.createEdge(s, t);
		layouter.graph = g;
		layouter.initArrays(g, layers);
		// Top vertices have indices 0 to 2 and bottom ones 3 to 5, and the edges were made in
		// index order; after assignPositions, every out-list reads 5, 4, 3 and every in-list reads
		// 2, 1, 0.
		layouter.assignPositions(layers);
		for (Vertex s : top) {
			String targets = "";
			for (Edge e = s.firstOutEdge(); e != null; e = e.nextOutEdge())
				targets += e.target().index();
			assertEquals("543", targets);
		}
		for (Vertex t : bottom) {
			String sources = "";
			for (Edge e = t.firstInEdge(); e != null; e = e.nextInEdge())
				sources += e.source().index();
			assertEquals("210", sources);
		}
	}
}
