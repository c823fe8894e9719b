// Shows a Canvas in a window and draws on it with every operation, as a caller does.
import groovyx.javafx.canvas.*
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.canvas.Canvas
import javafx.scene.layout.StackPane
import javafx.stage.Stage

// Platform.startup runs this closure on the JavaFX application thread, so the canvas is built,
// drawn on and shown there.
Platform.startup {
    def canvas = new Canvas(300, 200)
    // Each step pairs an operation with the argument for its initParams: a number, a list of
    // coordinates, or null when it takes none. Alpha and font come first, so the drawing steps
    // after them use those settings.
    def steps = [[new SetGlobalAlphaOperation(), 0.8], [new SetFontOperation(), 18],
                 [new BeginPathOperation(), null], [new LineToOperation(), [20, 20]],
                 [new LineToOperation(), [150, 180]], [new LineToOperation(), [280, 20]],
                 [new StrokeOperation(), null], [new FillOperation(), null],
                 [new FillOvalOperation(), [120, 30, 60, 40]]]
    // initParams has to run on an operation before its execute.
    steps.each { operation, params ->
        operation.initParams(params)
        operation.execute(canvas.graphicsContext2D)
    }
    def stage = new Stage(title: 'Canvas operations')
    stage.scene = new Scene(new StackPane(canvas))
    stage.show()
}
