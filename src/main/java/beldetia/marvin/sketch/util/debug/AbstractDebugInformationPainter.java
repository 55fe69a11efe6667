package beldetia.marvin.sketch.util.debug;

import beldetia.marvin.paint.internal.util.GraphicsUtil;
import beldetia.marvin.sketch.MolEditor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;

/**
 * Abstract base class for debug painters.
 */
public abstract class AbstractDebugInformationPainter implements DebugInformationPainter {
    
    /**
     * Debug labels sit 5 px above the point they describe, since Java2D's y axis grows downward.
     */
    protected static final int xOffset = 0;
    protected static final int yOffset = -5;

    protected MolEditor editor = null;
    
    /**
     * Valid only between setUpGraphics and tearDownGraphics; a nested paintDebug on the same
     * instance would overwrite them.
     */
    private Font savedFont = null;
    private Color savedColor = null;
    
    public void setEditor(MolEditor editor) {
        this.editor = editor;
    }
    
    /**
     * Appends the implementation specific listeners to the canvas of the MarvinSketch application.
     */
    public void appendListeners() {}

    /**
     * Draws a debug string at the given position.
     * 
     * @param g the Graphics2D on which we want to draw
     * @param x the x coordinate of the location of the text
     * @param y the y coordinate of the location of the text
     * @param text the text to draw
     * @param textColor the text color
     * @param drawBorder whether to draw a rectangle border on the bounds of the text
     */
    protected void drawDebugPrint(Graphics2D g, double x, double y, String text, Color textColor, boolean drawBorder) {
        // Bounds are relative to the text baseline origin. Padding by 2 px per side turns, for
        // example, (0, -10, 40x12) into (-2, -12, 44x16).
        Rectangle2D textRect = g.getFontMetrics().getStringBounds(text, g);
        textRect.setRect(textRect.getX() - 2, textRect.getY() - 2, textRect.getWidth() + 4, textRect.getHeight() + 4);

        // Translating lets the baseline-relative rectangle be filled at (x, y) without offsetting
        // it by hand.
        AffineTransform orig = AffineTransform.getTranslateInstance(x, y);
        g.transform(orig);
        
        // Half-transparent white backing keeps the text readable over the drawing.
        g.setColor(new Color(255, 255, 255, 128));
        g.fill(textRect);
        
        // Set before the optional border so the border and the later drawString share the text
        // colour.
        g.setColor(textColor);
        if (drawBorder) {
            g.draw(textRect);
        }
        
        try {
            // Graphics2D.transform has already taken the matrix's values, so inverting orig in
            // place does not change the transform applied above. A pure translation always has an
            // inverse, so the catch is not expected to run.
            orig.invert();
        } catch (NoninvertibleTransformException ex) {
            /* ignore */
        }

        // Undoing the translation first is required because drawString is given the untranslated x
        // and y.
        g.transform(orig);
        g.drawString(text, (int)x, (int)y);
    }

    /**
     * Final so every painter runs inside the same save and restore of font and colour.
     */
    public final void paintDebug(Graphics2D g) {
        setUpGraphics(g);
        
        paintDebugImpl(g);
        
        tearDownGraphics(g);
    }

    /**
     * Paints the required debug information on the Graphics2D object.
     * 
     * @param g the graphics on which to paint the extra information
     */
    protected abstract void paintDebugImpl(Graphics2D g);
    
    protected void setUpGraphics(Graphics2D g) {
        savedFont = g.getFont();
        savedColor = g.getColor();

        g.setFont(new Font("Times", Font.PLAIN, 10));

        GraphicsUtil.setAntialias(g, true);
    }
    
    /**
     * Restores only the font and colour saved by setUpGraphics.
     */
    protected void tearDownGraphics(Graphics2D g) {
        g.setFont(savedFont);
        g.setColor(savedColor);
    }
    
}
