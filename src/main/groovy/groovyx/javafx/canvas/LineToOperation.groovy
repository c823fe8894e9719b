/*
 * Stores a target point in two lazily created JavaFX double properties and, on execute, adds a
 * straight segment from the context's current point to it. initParams fills both coordinates
 * before execute reads them. Binding the properties instead makes each execute draw to their
 * current values.
 */
package groovyx.javafx.canvas

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.canvas.GraphicsContext

/**
 * This class represents a canvas operation that connects a line
 * from the current x, y coordinates to the provided coordinates.
 */
class LineToOperation implements CanvasOperation {
    /**
     *  X coordinate
     **/
    private DoubleProperty xProp
    /**
     * Y coordinate
     **/
    private DoubleProperty yProp

    void initParams(def val) {
        // val[0] is the x coordinate, val[1] the y coordinate
        x = val[0] as double
        y = val[1] as double
    }

    void execute(GraphicsContext gc) {
        // lineTo only extends the current path, so nothing shows until the context strokes or
        // fills it.
        gc.lineTo x, y
    }

    final void setX(double value) {
        getXProperty().setValue(value)
    }

    final double getX() {
        // Reading before any set creates the property and returns its default of 0.0.
        getXProperty().getValue()
    }

    // the property is created lazily on first access
    DoubleProperty getXProperty() {
        if (xProp == null) {
            xProp = new SimpleDoubleProperty()
        }
        xProp
    }

    DoubleProperty xProperty() {
        getXProperty()
    }

    /**
     * Returns the same instance as xProperty, so a binding made through either alias moves the
     * point that execute uses.
     */
    DoubleProperty x() {
        getXProperty()
    }

    final void setY(double value) {
        getYProperty().setValue(value)
    }

    final double getY() {
        getYProperty().getValue()
    }

    // the property is created lazily on first access
    DoubleProperty getYProperty() {
        if (yProp == null) {
            yProp = new SimpleDoubleProperty()
        }
        yProp
    }

    DoubleProperty yProperty() {
        getYProperty()
    }

    DoubleProperty y() {
        getYProperty()
    }
}
