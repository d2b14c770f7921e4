/*
 * Declares separate stroke and fill passes over a GeneralPath drawn into a Graphics2D, each given
 * the source shape, a paint context and a meta-clip flag.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Renders the path of a shape.
 */
public interface PathRenderer {
    void renderStroke(PathSource shape,
		      PaintContext ctx,
		      GeneralPath path,
		      Graphics2D g2d,
		      boolean isMetaClip);

    void renderFill(PathSource shape,
		    PaintContext ctx,
		    GeneralPath path,
		    Graphics2D g2d,
		    boolean isMetaClip);
}
