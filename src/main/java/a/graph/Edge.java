/*
 * Directed link whose source and target nodes are fixed once it is constructed.
 */
package a.graph;

public class Edge {
    public final Node source;
    public final Node target;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }
}
