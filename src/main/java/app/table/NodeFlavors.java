/*
 * Uninstantiable holder of one shared DataFlavor for Payload objects, presented under the name
 * Node.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;

final class NodeFlavors {
    private static final DataFlavor FLAVOR = new DataFlavor(Payload.class, "Node");

    private NodeFlavors() {
    }

    static DataFlavor getFlavor() {
        return FLAVOR;
    }
}
