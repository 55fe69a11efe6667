/*
 * Draws atom location labels for three structures in turn: the editor's whole molecule, the main
 * graph of its current fragment, and either the shown molecule or the editor's piece.
 * paintDebugImpl is final, so subclasses only decide how one structure is labelled, and they must
 * handle a null structure themselves.
 */
package beldetia.marvin.sketch.util.debug.modules.atomlocation;

import beldetia.marvin.sketch.util.debug.AbstractDebugInformationPainter;
import beldetia.struc.MoleculeGraph;

import java.awt.Graphics2D;
import java.lang.reflect.Field;

public abstract class AbstractAtomLocation extends AbstractDebugInformationPainter {

    @Override
    protected final void paintDebugImpl(Graphics2D g) {
        // draw locations for the whole molecule
        drawAtomLocationInStructure(g, editor.getMol());
        // draw locations for the current fragment
        drawAtomLocationInStructure(g, editor.getCurfrag().getMainMoleculeGraph());
        // draw locations for the shown molecule, or the editor's piece otherwise
        drawAtomLocationInStructure(g, resolveShowMolecule());
    }

    protected abstract void drawAtomLocationInStructure(Graphics2D g, MoleculeGraph mol);
    
    /**
     * Reads the editor's showMolecule and paintOnlyShowMolecule fields by reflection, so both must
     * be declared on the editor's runtime class itself. The shown molecule wins only when it is
     * non-null and the flag is true; any reflection failure is swallowed and falls back to
     * getPiece.
     */
    private MoleculeGraph resolveShowMolecule() {
        try {
            Field field = editor.getClass().getDeclaredField("showMolecule");
            field.setAccessible(true);
            Object showMolObj = field.get(editor);
            if (showMolObj != null) {
                field = editor.getClass().getDeclaredField("paintOnlyShowMolecule");
                field.setAccessible(true);
                if (field.getBoolean(editor)) {
                    return (MoleculeGraph) showMolObj;
                }
            }
        } catch (SecurityException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException ex) {
            
        }
            
        return editor.getPiece();
    }
}
