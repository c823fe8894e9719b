package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext

class FillOperation implements CanvasOperation {
    /**
     * Any value passed in is ignored.
     */
    @Override
    void initParams(Object val) {
    }

    @Override
    void execute(GraphicsContext gc) {
        // Fills the context's current path with its current fill paint.
        gc.fill()
    }
}
