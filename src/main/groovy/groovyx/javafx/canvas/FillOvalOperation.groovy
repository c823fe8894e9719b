/*
 * Draws a filled oval on a JavaFX canvas, with its bounding box kept in four lazily created double
 * properties so each coordinate can be bound or observed. Positional parameters arrive through
 * initParams, which writes through the setters. execute later reads the current property values
 * when painting.
 */
package groovyx.javafx.canvas

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.canvas.GraphicsContext

class FillOvalOperation implements CanvasOperation {

    private DoubleProperty xProp
    private DoubleProperty yProp
    private DoubleProperty wProp
    private DoubleProperty hProp

    /**
     * Reads the first four entries in x, y, width, height order, and each assignment goes through
     * the matching setter; for example [10, 20, 30, 40] stores 10.0 in the x property and 40.0 in
     * the h property.
     */
    void initParams(def val) {
        x = (double) val[0]
        y = (double) val[1]
        w = (double) val[2]
        h = (double) val[3]
    }

    /**
     * Reads the values at draw time, so a property changed or bound after initParams affects the
     * next paint, and a coordinate never set reads as 0.0.
     */
    void execute(GraphicsContext gc) {
        gc.fillOval(x, y, w, h)
    }

     final void setX(double value) {
        getXProperty().setValue(value)
    }

    final double getX() {
        getXProperty().getValue()
    }

     /**
      * Creates the property on first access, so the getter, setter and both aliases share one
      * instance.
      */
     DoubleProperty getXProperty() {
        if (xProp == null) {
            xProp = new SimpleDoubleProperty()
        }
        return xProp
    }

    DoubleProperty xProperty() {
        return getXProperty()
    }

    DoubleProperty x() {
        return getXProperty()
    }

     final void setY(double value) {
        getYProperty().setValue(value)
    }

    final double getY() {
        getYProperty().getValue()
    }

     DoubleProperty getYProperty() {
        if (yProp == null) {
            yProp = new SimpleDoubleProperty()
        }
        return yProp
    }

    DoubleProperty yProperty() {
        return getYProperty()
    }

    DoubleProperty y() {
        return getYProperty()
    }

     final void setW(double value) {
        getWProperty().setValue(value)
    }

    final double getW() {
        getWProperty().getValue()
    }
     DoubleProperty getWProperty() {
        if (wProp == null) {
            wProp = new SimpleDoubleProperty()
        }
        return wProp
    }

    DoubleProperty wProperty() {
        return getWProperty()
    }

    DoubleProperty w() {
        return getWProperty()
    }

     final void setH(double value) {
        getHProperty().setValue(value)
    }

    final double getH() {
        getHProperty().getValue()
    }
     DoubleProperty getHProperty() {
        if (hProp == null) {
            hProp = new SimpleDoubleProperty()
        }
        return hProp
    }

    DoubleProperty hProperty() {
        return getHProperty()
    }

    DoubleProperty h() {
        return getHProperty()
    }
}
