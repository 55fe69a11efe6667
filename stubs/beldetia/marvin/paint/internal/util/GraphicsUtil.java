// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.marvin.paint.internal.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Graphics helpers.
 */
public class GraphicsUtil {

    public static void setAntialias(Graphics2D g, boolean on) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    }
}
