/*
 * Offers one payload for data transfer under the single flavor from NodeFlavors.getFlavor(). The
 * flavor list, the support check and getTransferData all compare against that flavor, so they
 * agree on what is accepted.
 */
package app.table;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class DataTransferable implements Transferable {
    private Payload payload;

    DataTransferable(Payload payload) {
        this.payload = payload;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { NodeFlavors.getFlavor() };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return NodeFlavors.getFlavor().equals(flavor);
    }

    /**
     * Returns the payload reference held since construction. A null flavor fails the equals check
     * and throws UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException {
        try {
            // Any flavor equal to the offered one gets the payload; any other flavor raises
            // UnsupportedFlavorException.
            if (!NodeFlavors.getFlavor().equals(flavor)) {
                throw new UnsupportedFlavorException(flavor);
            }
        } catch (UnsupportedFlavorException e) {
            throw e;
        }

        return payload;
    }
}
