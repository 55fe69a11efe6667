/*
 * Labels each atom with its transformed canvas coordinates, drawn at that same transformed point,
 * five units up, in dark blue and without a border.
 */
package beldetia.marvin.sketch.util.debug.modules.atomlocation;

import beldetia.marvin.sketch.util.debug.NumberFormatters;
import beldetia.struc.DPoint3;
import beldetia.struc.MolAtom;
import beldetia.struc.MoleculeGraph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;

public class GraphicalAtomLocation extends AbstractAtomLocation {

    @Override
    public List<String> getDebugPropertyNames() {
        return Arrays.asList("MarvinSketch.GraphicalDebug.GraphicalAtomLocation");
    }

    @Override
    protected void drawAtomLocationInStructure(Graphics2D g, MoleculeGraph mol) {
        // A null structure or atom array draws nothing; the base class passes in structures that
        // may be absent.
        if (mol == null || mol.getAtomArray() == null) {
            return;
        }
        
        MolAtom[] atoms = mol.getAtomArray();

        for (MolAtom atom : atoms) {
            DPoint3 loc = atom.getLocation();
            
            // Here the matrix transforms the point returned by getLocation directly, so both the
            // label position and the text, formatted with the graphical formatter, come from the
            // transformed values.
            editor.getPainter().getTransformMatrix().transform(loc);
            
            drawDebugPrint(g,
                    loc.x + xOffset,
                    loc.y + yOffset,
                    NumberFormatters.getGraphicalCoordinateFormatter().format(loc.x) + "; " + NumberFormatters.getGraphicalCoordinateFormatter().format(loc.y),
                    new Color(0, 0, 128),
                    false);
        }
        
    }
    
    
}
