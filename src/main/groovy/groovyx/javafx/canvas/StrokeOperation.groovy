/*
 * Canvas operation that strokes the graphics context's current path when executed; it takes no
 * parameters.
 */
package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext

class StrokeOperation implements CanvasOperation {

    @Override
    void initParams(Object val) {
        // stroke takes no parameters
    }

    @Override
    void execute(GraphicsContext gc) {
        // Draws the path built by earlier operations on this context, using its current stroke
        // settings.
        gc.stroke()
    }

}
