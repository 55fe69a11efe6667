// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.marvin.sketch.swing;

import javax.swing.JPanel;

/**
 * The Swing canvas of the editor. The host paints on it.
 */
public class SketchCanvas extends JPanel {}
