/*
 * Draws a light gray grid whose spacing is two molecule units, with each line labelled by its
 * molecule coordinate. The grid starts at the canvas position of the molecule origin and runs
 * outward along each axis, with calcMolP turning each pixel position back into a molecule
 * coordinate for its label.
 */
package beldetia.marvin.sketch.util.debug.modules.coordinatesystem;

import beldetia.marvin.sketch.util.debug.AbstractDebugInformationPainter;
import beldetia.marvin.sketch.util.debug.NumberFormatters;
import beldetia.struc.DPoint3;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;

public class AtomicCoordinateSystem extends AbstractDebugInformationPainter {

    /**
     * Pixel gap between a vertical line and its label, and between the left canvas edge and each
     * row label.
     */
    private final int labelOffset = 2;
    
    @Override
    protected void paintDebugImpl(Graphics2D g) {
        // Grid spacing in pixels, for example a scale of 25 gives a line every 50 pixels; the
        // loops add or subtract it from an int, so each step is truncated to whole pixels.
        double unit = 2.0 * editor.getPainter().getScale();

        int canvasWidth = editor.getCanvas().getWidth();
        int canvasHeight = editor.getCanvas().getHeight();

        g.setColor(Color.lightGray);

        // origoMol starts as the molecule origin and is mapped to canvas coordinates below, while
        // origo is the molecule point under the canvas's top-left corner.
        DPoint3 origoMol = new DPoint3();
        DPoint3 origo = editor.getPainter().calcMolP(0, 0);
        editor.getPainter().getTransformMatrix().transform(origoMol);

        DPoint3 loc;

        // Walks right from the origin column to the canvas width; the origin column is drawn again
        // by the next loop when it lies above origo.x.
        for (int i = (int) origoMol.x; i < canvasWidth; i += unit) {
            g.drawLine(i, 0, i, canvasHeight);
            loc = editor.getPainter().calcMolP(i, 0);
            // Column labels use one font height as baseline, so the text sits just inside the top
            // edge.
            g.drawString(NumberFormatters.getAtomicCoordinateFormatter().format(loc.x), i + labelOffset, g.getFontMetrics().getHeight());
        }
        for (int i = (int) origoMol.x; i > origo.x; i -= unit) {
            g.drawLine(i, 0, i, canvasHeight);
            loc = editor.getPainter().calcMolP(i, 0);
            g.drawString(NumberFormatters.getAtomicCoordinateFormatter().format(loc.x), i + labelOffset, g.getFontMetrics().getHeight());
        }

        for (int i = (int) origoMol.y; i < canvasHeight; i += unit) {
            g.drawLine(0, i, canvasWidth, i);
            loc = editor.getPainter().calcMolP(0, i);
            // Row labels use the line's own y as baseline, so the text sits just above the line.
            g.drawString(NumberFormatters.getAtomicCoordinateFormatter().format(loc.y), labelOffset, i);
        }
        for (int i = (int) origoMol.y; i > origo.y; i -= unit) {
            g.drawLine(0, i, canvasWidth, i);
            loc = editor.getPainter().calcMolP(0, i);
            g.drawString(NumberFormatters.getAtomicCoordinateFormatter().format(loc.y), labelOffset, i);
        }
    }

    @Override
    public List<String> getDebugPropertyNames() {
        return Arrays.asList("MarvinSketch.GraphicalDebug.AtomicAtomLocation", "MarvinSketch.GraphicalDebug.AtomicCoordinateSystem", "MarvinSketch.GraphicalDebug.AtomicMousePointerLocation");
    }

}
