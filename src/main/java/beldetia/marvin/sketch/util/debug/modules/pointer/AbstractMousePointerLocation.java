/*
 * Repaints the editor canvas on every mouse move or drag, so pointer-location painters redraw
 * their labels while the pointer moves. appendListeners reads the editor, so setEditor must be
 * called first.
 */
package beldetia.marvin.sketch.util.debug.modules.pointer;

import beldetia.marvin.sketch.util.debug.AbstractDebugInformationPainter;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public abstract class AbstractMousePointerLocation extends AbstractDebugInformationPainter {

    @Override
    public void appendListeners() {
        super.appendListeners();
        
        // Each call registers another listener, so calling appendListeners twice doubles the
        // repaints per mouse event.
        editor.getCanvas().addMouseMotionListener(new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                super.mouseMoved(e);
                repaintCanvas();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                super.mouseDragged(e);
                repaintCanvas();
            }
            
            private void repaintCanvas() {
                editor.getCanvas().repaint();
            }
        });
    }

    
}
