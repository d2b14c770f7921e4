/*
 * One-method callback on a NodeRealizer; Example registers a lambda for it.
 */
package a.g;

import app.table.NodeRealizer;

public interface ej {
    void apply(NodeRealizer realizer);
}
