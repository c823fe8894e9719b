/*
 * Resolves the init argument to a Font through FontFactory once, then sets that font on the
 * GraphicsContext each time the operation executes.
 */
package groovyx.javafx.canvas

import javafx.scene.canvas.GraphicsContext
import javafx.scene.text.Font

import groovyx.javafx.beans.FXBindable
import groovyx.javafx.factory.FontFactory

class SetFontOperation implements CanvasOperation {
    @FXBindable Font f

    void initParams(Object val) {
        f = FontFactory.get(val)
    }

    void execute(GraphicsContext gc) {
        gc.setFont(f)
    }
}
