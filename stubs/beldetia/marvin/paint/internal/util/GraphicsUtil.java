package beldetia.marvin.paint.internal.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Stand-in for MarvinSketch's API, not the real one: graphics helpers.
 */
public class GraphicsUtil {

    public static void setAntialias(Graphics2D g, boolean on) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    }
}
