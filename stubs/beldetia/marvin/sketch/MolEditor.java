// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.marvin.sketch;

import beldetia.marvin.sketch.swing.SketchCanvas;
import beldetia.struc.DPoint3;
import beldetia.struc.MoleculeGraph;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The molecule editor, with its molecule, current fragment and piece, its painter and its canvas.
 * It keeps the mouse pointer's place on the canvas.
 */
public class MolEditor {

    private final SketchCanvas canvas;
    private final MolPainter painter;
    private final MoleculeGraph mol;
    private final MoleculeGraph curfrag;
    private final MoleculeGraph piece;
    private MoleculeGraph showMolecule;
    private boolean paintOnlyShowMolecule;
    private Point pointer = new Point();

    public MolEditor(SketchCanvas canvas, MolPainter painter, MoleculeGraph mol, MoleculeGraph curfrag, MoleculeGraph piece) {
        this.canvas = canvas;
        this.painter = painter;
        this.mol = mol;
        this.curfrag = curfrag;
        this.piece = piece;
        canvas.addMouseMotionListener(new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                pointer = e.getPoint();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                pointer = e.getPoint();
            }
        });
    }

    public MoleculeGraph getMol() {
        return mol;
    }

    public MoleculeGraph getCurfrag() {
        return curfrag;
    }

    public MoleculeGraph getPiece() {
        return piece;
    }

    public MolPainter getPainter() {
        return painter;
    }

    public SketchCanvas getCanvas() {
        return canvas;
    }

    /**
     * @return the molecule coordinates of the mouse pointer
     */
    public DPoint3 getPointerPos() {
        return painter.calcMolP(pointer.x, pointer.y);
    }
}
