// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.struc;

/**
 * An atom at a place in molecule coordinates.
 */
public class MolAtom {

    private final DPoint3 location;

    public MolAtom(double x, double y) {
        location = new DPoint3(x, y, 0);
    }

    /**
     * @return a new copy of the atom's location, which the caller may change
     */
    public DPoint3 getLocation() {
        return new DPoint3(location);
    }
}
