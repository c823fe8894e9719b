/*
 * Canvas operation that starts a fresh path and takes no parameters.
 */
package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext

class BeginPathOperation implements CanvasOperation {

    @Override
    void initParams(def p) {
        // beginPath takes no parameters
    }

    @Override
    void execute(GraphicsContext c) {
        // Clears the context's current path before new path commands.
        c.beginPath()
    }
}
