/*
 * Shows the pointer's transformed canvas coordinates in a dark red, bordered label five units
 * above that point.
 */
package beldetia.marvin.sketch.util.debug.modules.pointer;

import beldetia.marvin.sketch.util.debug.NumberFormatters;
import beldetia.struc.DPoint3;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;

public class GraphicalMousePointerLocation extends AbstractMousePointerLocation {

    @Override
    public List<String> getDebugPropertyNames() {
        return Arrays.asList("MarvinSketch.GraphicalDebug.GraphicalMousePointerLocation", "MarvinSketch.GraphicalDebug.GraphicalAtomLocation");
    }
    
    @Override
    protected void paintDebugImpl(Graphics2D g) {
        DPoint3 pointerPos = editor.getPointerPos();
        // The matrix transforms the point returned by getPointerPos directly, so text and
        // placement share the transformed values; the text uses the atomic formatter rather than
        // the graphical one.
        editor.getPainter().getTransformMatrix().transform(pointerPos);

        String text = NumberFormatters.getAtomicCoordinateFormatter().format(pointerPos.x) + "; " + NumberFormatters.getAtomicCoordinateFormatter().format(pointerPos.y);

        drawDebugPrint(g, pointerPos.x + xOffset, pointerPos.y + yOffset, text, new Color(128, 0, 0), true);
    }
    
}
