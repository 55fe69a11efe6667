// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.struc;

/**
 * A molecule, or a fragment of one, as its atoms.
 */
public class MoleculeGraph {

    private final MolAtom[] atoms;

    public MoleculeGraph(MolAtom... atoms) {
        this.atoms = atoms;
    }

    public MolAtom[] getAtomArray() {
        return atoms;
    }

    /**
     * @return the molecule graph that this fragment belongs to; a plain fragment is its own
     */
    public MoleculeGraph getMainMoleculeGraph() {
        return this;
    }
}
