/*
 * Each test gets a fresh spied canvas and editor, runs a painter through setEditor,
 * appendListeners and paintDebug on a spied image graphics, and checks with Mockito the exact
 * lines and strings drawn. Pointer tests first feed mouse events to the canvas, which the editor's
 * own motion listener turns into the pointer position. Private editor fields without setters are
 * set by reflection.
 */
package beldetia.marvin.sketch.util.debug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import beldetia.marvin.sketch.MolEditor;
import beldetia.marvin.sketch.MolPainter;
import beldetia.marvin.sketch.swing.SketchCanvas;
import beldetia.marvin.sketch.util.debug.modules.atomlocation.AtomicAtomLocation;
import beldetia.marvin.sketch.util.debug.modules.atomlocation.GraphicalAtomLocation;
import beldetia.marvin.sketch.util.debug.modules.coordinatesystem.AtomicCoordinateSystem;
import beldetia.marvin.sketch.util.debug.modules.coordinatesystem.GraphicalCoordinateSystem;
import beldetia.marvin.sketch.util.debug.modules.pointer.AtomicMousePointerLocation;
import beldetia.marvin.sketch.util.debug.modules.pointer.GraphicalMousePointerLocation;
import beldetia.struc.MolAtom;
import beldetia.struc.MoleculeGraph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/**
 * Paints each debug painter as the host does, on a canvas of 600 x 400 pixels where the molecule's
 * origin stands at (100, 300) and a molecule unit is 50 pixels.
 */
class DebugPaintersTest {

    /**
     * Declared before editor, since field initializers run in order and editor() already uses the
     * canvas; the spy lets a test count repaint calls.
     */
    private final SketchCanvas canvas = spy(new SketchCanvas());
    private MolEditor editor = editor(new MoleculeGraph(new MolAtom(0, 0), new MolAtom(1.5, 1)), new MoleculeGraph(), new MoleculeGraph());

    private MolEditor editor(MoleculeGraph mol, MoleculeGraph curfrag, MoleculeGraph piece) {
        // Sized on every call so the canvas matches the 600 x 400 image the tests draw on.
        canvas.setSize(600, 400);
        return new MolEditor(canvas, new MolPainter(50, 100, 300), mol, curfrag, piece);
    }

    private Graphics2D paint(DebugInformationPainter painter) {
        // A spy over a real image graphics, so drawing still works and each call can be verified.
        Graphics2D g = spy(new BufferedImage(600, 400, BufferedImage.TYPE_INT_ARGB).createGraphics());
        painter.setEditor(editor);
        painter.appendListeners();
        painter.paintDebug(g);
        return g;
    }

    private void movePointer(int id, int x, int y) {
        // The event goes through the canvas's listeners, among them the editor's, which stores the
        // point as the pointer.
        canvas.dispatchEvent(new MouseEvent(canvas, id, 0, 0, x, y, 0, false));
    }

    @Test
    void atomicAtomLocationLabelsEachAtomWithItsMoleculeCoordinates() {
        Graphics2D g = paint(new AtomicAtomLocation());
        verify(g).drawString("0.00; 0.00", 100, 295);
        // (1.5, 1) maps to (100 + 75, 300 − 50) = (175, 250); labels sit 5 pixels above their
        // atom, as at 295 for (0, 0).
        verify(g).drawString("1.50; 1.00", 175, 245);
    }

    @Test
    void graphicalAtomLocationLabelsEachAtomWithItsCanvasCoordinates() {
        Graphics2D g = paint(new GraphicalAtomLocation());
        verify(g).drawString("100; 300", 100, 295);
        verify(g).drawString("175; 250", 175, 245);
    }

    @Test
    void atomicCoordinateSystemDrawsALineEveryTwoMoleculeUnits() {
        Graphics2D g = paint(new AtomicCoordinateSystem());
        // Molecule x = −2 lies at 100 − 2·50 = 0; x = 1, at 150, is odd and gets no line.
        verify(g).drawLine(0, 0, 0, 400);
        verify(g, never()).drawLine(150, 0, 150, 400);
        verify(g).drawString(eq("-2.00"), eq(2), anyInt());
        verify(g).drawLine(500, 0, 500, 400);
        // x = 8 lies at 100 + 8·50 = 500; its label starts 2 pixels to the right.
        verify(g).drawString(eq("8.00"), eq(502), anyInt());
        // Molecule y = 4 lies at 300 − 4·50 = 100, because canvas y grows downward.
        verify(g).drawLine(0, 100, 600, 100);
        verify(g).drawString("4.00", 2, 100);
    }

    @Test
    void graphicalCoordinateSystemDrawsALineEveryFiftyPixels() {
        Graphics2D g = paint(new GraphicalCoordinateSystem());
        // 600 / 50 = 12 vertical and 400 / 50 = 8 horizontal lines, and no other drawLine call.
        verify(g, times(12 + 8)).drawLine(anyInt(), anyInt(), anyInt(), anyInt());
        verify(g).drawLine(550, 0, 550, 400);
        verify(g).drawString(eq("550"), eq(550), anyInt());
        verify(g).drawLine(0, 350, 600, 350);
        verify(g).drawString("350", 0, 350);
    }

    @Test
    void atomicMousePointerLocationShowsThePointersMoleculeCoordinates() {
        // Canvas (175, 250) is molecule ((175 − 100)/50, (300 − 250)/50) = (1.5, 1); the move
        // comes before paint, so the editor's listener from its constructor records it.
        movePointer(MouseEvent.MOUSE_MOVED, 175, 250);
        Graphics2D g = paint(new AtomicMousePointerLocation());
        verify(g).drawString("1.50; 1.00", 175, 245);
    }

    @Test
    void graphicalMousePointerLocationShowsThePointersCanvasCoordinates() {
        movePointer(MouseEvent.MOUSE_DRAGGED, 175, 250);
        Graphics2D g = paint(new GraphicalMousePointerLocation());
        // A drag moves the pointer too; canvas coordinates are expected here with two decimals.
        verify(g).drawString("175.00; 250.00", 175, 245);
    }

    @Test
    void atomLocationLabelsMoleculeFragmentAndPieceOrTheShownMoleculeInstead() throws Exception {
        editor = editor(new MoleculeGraph(new MolAtom(0, 0)), new MoleculeGraph(new MolAtom(1, 0)), new MoleculeGraph(new MolAtom(2, 0)));
        setEditorField("showMolecule", new MoleculeGraph(new MolAtom(3, 0)));
        Graphics2D g = paint(new AtomicAtomLocation());
        verify(g).drawString("0.00; 0.00", 100, 295);
        verify(g).drawString("1.00; 0.00", 150, 295);
        verify(g).drawString("2.00; 0.00", 200, 295);
        verify(g, never()).drawString(eq("3.00; 0.00"), anyInt(), anyInt());

        // With the flag on, only showMolecule's atom is labelled: x = 3 lands at 100 + 3·50 = 250,
        // and the piece's atom at x = 2 is no longer drawn.
        setEditorField("paintOnlyShowMolecule", true);
        g = paint(new AtomicAtomLocation());
        verify(g).drawString("3.00; 0.00", 250, 295);
        verify(g, never()).drawString(eq("2.00; 0.00"), anyInt(), anyInt());
    }

    private void setEditorField(String name, Object value) throws Exception {
        // A wrong name throws NoSuchFieldException.
        var field = MolEditor.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(editor, value);
    }

    @Test
    void atomLocationDrawsNothingForAMissingMolecule() {
        // The (MolAtom[]) cast passes a null atom array itself, not an array holding null; mol and
        // piece are null as well.
        editor = editor(null, new MoleculeGraph((MolAtom[]) null), null);
        for (DebugInformationPainter painter : new DebugInformationPainter[] {new AtomicAtomLocation(), new GraphicalAtomLocation()}) {
            verify(paint(painter), never()).drawString(anyString(), anyInt(), anyInt());
        }
    }

    @Test
    void mousePointerLocationRepaintsTheCanvasAsTheMouseMovesAndDrags() {
        paint(new AtomicMousePointerLocation());
        // Forgets the canvas calls made during setup, so only the two events below are counted as
        // repaints.
        clearInvocations(canvas);
        movePointer(MouseEvent.MOUSE_MOVED, 10, 10);
        movePointer(MouseEvent.MOUSE_DRAGGED, 20, 20);
        verify(canvas, times(2)).repaint();
    }

    @Test
    void paintDebugLeavesFontAndColourAsItFoundThem() {
        // Not a spy: the real graphics state is read back afterwards.
        Graphics2D g = new BufferedImage(600, 400, BufferedImage.TYPE_INT_ARGB).createGraphics();
        Font font = new Font("Dialog", Font.BOLD, 20);
        g.setFont(font);
        g.setColor(Color.green);
        AtomicAtomLocation painter = new AtomicAtomLocation();
        painter.setEditor(editor);
        // No appendListeners here, so paintDebug alone must hand back the font and colour it
        // found.
        painter.paintDebug(g);
        assertEquals(font, g.getFont());
        assertEquals(Color.green, g.getColor());
    }
}
