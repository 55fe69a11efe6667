package beldetia.marvin.sketch.util.debug;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The number formats of the debug painters.
 */
public class NumberFormatters {

    /**
     * @return the format of molecule coordinates, with two decimals
     */
    public static NumberFormat getAtomicCoordinateFormatter() {
        // A new instance on each call, so no two callers share one. For example, 1.5 gives "1.50"
        // and -2 gives "-2.00".
        return new DecimalFormat("0.00");
    }

    /**
     * @return the format of canvas coordinates, in whole pixels
     */
    public static NumberFormat getGraphicalCoordinateFormatter() {
        // Rounds half to even, so 174.5 gives "174".
        return new DecimalFormat("0");
    }
}
