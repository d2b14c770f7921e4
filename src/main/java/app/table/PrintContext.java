/*
 * Holds the page format, graphics target, origin, size and page index for one printed page. The
 * fields have no setters and are package-private, so only code in this package can assign them.
 * Outside code reads them through the getters.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

public class PrintContext {

    PageFormat pageFormat;

    Graphics2D graphics;

    int originX;

    int originY;

    int width;

    int height;

    int pageIndex;

    public int getOriginY() {
        return originY;
    }

    public int getOriginX() {
        return originX;
    }

    public int getWidth() {
        return width;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getHeight() {
        return height;
    }

}
