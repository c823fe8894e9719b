/*
 * Contract for canvas steps that take parameters and act on a graphics context.
 */
package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext

interface CanvasOperation {
    void initParams(params)
    void execute(GraphicsContext c)
}
