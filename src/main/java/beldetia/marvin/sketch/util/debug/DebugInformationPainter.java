package beldetia.marvin.sketch.util.debug;

import beldetia.marvin.sketch.MolEditor;

import java.awt.Graphics2D;
import java.util.List;

/**
 * A painter that draws debug information on the canvas of the MarvinSketch application.
 */
public interface DebugInformationPainter {

    /**
     * @return the debug property names, any of which switches this painter on
     */
    List<String> getDebugPropertyNames();

    /**
     * Gives the editor whose canvas, painter and molecules this painter reads; the example and the
     * tests call it before appendListeners and paintDebug.
     */
    void setEditor(MolEditor editor);

    /**
     * Appends the implementation specific listeners to the canvas of the MarvinSketch application.
     */
    void appendListeners();

    /**
     * Paints the debug information on the Graphics2D object.
     *
     * @param g the graphics on which to paint the extra information
     */
    void paintDebug(Graphics2D g);
}
