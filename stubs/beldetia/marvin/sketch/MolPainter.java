// Stand-in for MarvinSketch's API, which the host program provides; not the real one.
package beldetia.marvin.sketch;

import beldetia.struc.DPoint3;

/**
 * The editor's painter, which places molecule coordinates on the canvas by a scale and the canvas
 * point of the molecule's origin. The molecule's y axis points up, the canvas's down.
 */
public class MolPainter {

    private final double scale;
    private final double originX;
    private final double originY;

    public MolPainter(double scale, double originX, double originY) {
        this.scale = scale;
        this.originX = originX;
        this.originY = originY;
    }

    /**
     * @return canvas pixels per molecule unit
     */
    public double getScale() {
        return scale;
    }

    public Transform getTransformMatrix() {
        return new Transform();
    }

    /**
     * @return the molecule point under the canvas pixel (x, y)
     */
    public DPoint3 calcMolP(int x, int y) {
        return new DPoint3((x - originX) / scale, (originY - y) / scale, 0);
    }

    /**
     * Turns molecule coordinates into canvas coordinates.
     */
    public class Transform {

        public void transform(DPoint3 p) {
            p.x = originX + p.x * scale;
            p.y = originY - p.y * scale;
        }
    }
}
