package beldetia.marvin.sketch.swing;

import javax.swing.JPanel;

/**
 * Stand-in for MarvinSketch's API, not the real one: the Swing canvas of the editor. The host paints on it.
 */
public class SketchCanvas extends JPanel {}
