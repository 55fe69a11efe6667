/*
 * Labels each atom of a structure with its molecule coordinates, placing the label at the atom's
 * transformed canvas position, five units above it, in dark blue and without a border.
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

public class AtomicAtomLocation extends AbstractAtomLocation {

    @Override
    public List<String> getDebugPropertyNames() {
        return Arrays.asList("MarvinSketch.GraphicalDebug.AtomicAtomLocation");
    }

    @Override
    protected void drawAtomLocationInStructure(Graphics2D g, MoleculeGraph mol) {
        // A null structure or atom array draws nothing, which covers any of the three structures
        // passed in by the base class.
        if (mol == null || mol.getAtomArray() == null) {
            return;
        }
        
        MolAtom[] atoms = mol.getAtomArray();
        
        for (MolAtom atom : atoms) {
            DPoint3 loc = atom.getLocation();
            
            // The matrix transforms a new DPoint3 built from loc, not loc itself, so the label's
            // text shows loc's x and y while its position uses the transformed point.
            DPoint3 transformedLoc = new DPoint3(loc);
            editor.getPainter().getTransformMatrix().transform(transformedLoc);

            drawDebugPrint(g,
                    transformedLoc.x + xOffset, 
                    transformedLoc.y + yOffset, 
                    NumberFormatters.getAtomicCoordinateFormatter().format(loc.x) + "; " + NumberFormatters.getAtomicCoordinateFormatter().format(loc.y), 
                    new Color(0, 0, 128),
                    false);
        }
    }

    
}
