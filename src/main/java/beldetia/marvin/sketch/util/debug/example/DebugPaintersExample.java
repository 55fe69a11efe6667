/*
 * Builds atoms from the "x,y" arguments, puts them on a 600 x 400 canvas whose painter maps
 * molecule coordinates to pixels, and makes an editor over them. Each switched-on debug painter
 * gets the editor and its listeners, then joins the list that paintComponent walks after drawing
 * the atoms, so debug marks lie on top. The frame is built later on the Swing event thread.
 */
package beldetia.marvin.sketch.util.debug.example;

import beldetia.marvin.sketch.MolEditor;
import beldetia.marvin.sketch.MolPainter;
import beldetia.marvin.sketch.swing.SketchCanvas;
import beldetia.marvin.sketch.util.debug.DebugInformationPainter;
import beldetia.marvin.sketch.util.debug.modules.atomlocation.AtomicAtomLocation;
import beldetia.marvin.sketch.util.debug.modules.atomlocation.GraphicalAtomLocation;
import beldetia.marvin.sketch.util.debug.modules.coordinatesystem.AtomicCoordinateSystem;
import beldetia.marvin.sketch.util.debug.modules.coordinatesystem.GraphicalCoordinateSystem;
import beldetia.marvin.sketch.util.debug.modules.pointer.AtomicMousePointerLocation;
import beldetia.marvin.sketch.util.debug.modules.pointer.GraphicalMousePointerLocation;
import beldetia.struc.DPoint3;
import beldetia.struc.MolAtom;
import beldetia.struc.MoleculeGraph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Plays the part of MarvinSketch, the host program: shows an editor's canvas with the atoms given as
 * "x,y" arguments in molecule coordinates, and paints on it each debug painter that one of its debug
 * properties, set to true as a system property, switches on.
 */
public class DebugPaintersExample {

    public static void main(String[] args) {
        MolAtom[] atoms = new MolAtom[args.length];
        for (int i = 0; i < args.length; i++) {
            String[] xy = args[i].split(",");
            // An argument without a comma throws ArrayIndexOutOfBoundsException and a non-numeric
            // part throws NumberFormatException, ending the program before any window opens.
            atoms[i] = new MolAtom(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
        }
        // 50 pixels per molecule unit, with the origin at canvas point (100, 300): the argument
        // 1.5,1 lands at (100 + 1.5·50, 300 − 1·50) = (175, 250).
        MolPainter molPainter = new MolPainter(50, 100, 300);
        List<DebugInformationPainter> painters = new ArrayList<>();
        SketchCanvas canvas = new SketchCanvas() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.setColor(Color.black);
                for (MolAtom atom : atoms) {
                    DPoint3 p = atom.getLocation();
                    // getLocation hands out a copy, so transforming it in place never moves the
                    // atom itself.
                    molPainter.getTransformMatrix().transform(p);
                    // Shifting by 3 centres the 6-pixel dot on the atom's pixel.
                    g.fillOval((int) p.x - 3, (int) p.y - 3, 6, 6);
                }
                for (DebugInformationPainter painter : painters) {
                    painter.paintDebug((Graphics2D) g);
                }
            }
        };
        canvas.setBackground(Color.white);
        canvas.setPreferredSize(new Dimension(600, 400));
        MolEditor editor = new MolEditor(canvas, molPainter, new MoleculeGraph(atoms), new MoleculeGraph(), new MoleculeGraph());

        for (DebugInformationPainter painter : new DebugInformationPainter[] {
                new AtomicCoordinateSystem(), new GraphicalCoordinateSystem(),
                new AtomicAtomLocation(), new GraphicalAtomLocation(),
                new AtomicMousePointerLocation(), new GraphicalMousePointerLocation()}) {
            // Boolean.getBoolean is true only when the named system property's value is "true",
            // ignoring case.
            if (painter.getDebugPropertyNames().stream().anyMatch(Boolean::getBoolean)) {
                // The editor is set before listeners are appended, the same order the test keeps.
                painter.setEditor(editor);
                painter.appendListeners();
                painters.add(painter);
            }
        }

        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("MarvinSketch debug painters");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(canvas);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
