/*
 * Casts the init argument to a double alpha, then applies it as the context's global alpha
 * whenever executed.
 */
package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext

import groovyx.javafx.beans.FXBindable

class SetGlobalAlphaOperation implements CanvasOperation {
    @FXBindable double alpha

    void initParams(Object val) {
        alpha = (double) val
    }

    void execute(GraphicsContext gc) {
        gc.setGlobalAlpha(alpha)
    }
}
