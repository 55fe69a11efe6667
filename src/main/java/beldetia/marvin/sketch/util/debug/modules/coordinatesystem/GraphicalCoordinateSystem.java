/*
 * Draws a light gray grid every 50 pixels from the canvas's top-left corner, labelling each column
 * and row with its pixel coordinate.
 */
package beldetia.marvin.sketch.util.debug.modules.coordinatesystem;

import beldetia.marvin.sketch.util.debug.AbstractDebugInformationPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;

public class GraphicalCoordinateSystem extends AbstractDebugInformationPainter {

    private static final int unit = 50;
    
    @Override
    protected void paintDebugImpl(Graphics2D g) {
        int canvasWidth = editor.getCanvas().getWidth();
        int canvasHeight = editor.getCanvas().getHeight();

        g.setColor(Color.lightGray);

        for (int i = 0; i < canvasWidth; i += unit) {
            g.drawLine(i, 0, i, canvasHeight);
            // Column labels use one font height as baseline so they sit inside the top edge, while
            // row labels below use the line's y, sitting just above the line.
            g.drawString(Integer.toString(i), i, g.getFontMetrics().getHeight());
        }

        for (int i = 0; i < canvasHeight; i += unit) {
            g.drawLine(0, i, canvasWidth, i);
            g.drawString(Integer.toString(i), 0, i);
        }
    }

    @Override
    public List<String> getDebugPropertyNames() {
        return Arrays.asList("MarvinSketch.GraphicalDebug.GraphicalAtomLocation", "MarvinSketch.GraphicalDebug.GraphicalCoordinateSystem", "MarvinSketch.GraphicalDebug.GraphicalMousePointerLocation");
    }

}
