// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.struc;

/**
 * A point in three dimensions.
 */
public class DPoint3 {

    public double x;
    public double y;
    public double z;

    public DPoint3() {}

    public DPoint3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public DPoint3(DPoint3 p) {
        this(p.x, p.y, p.z);
    }
}
