/*
 * Tests the canvas operations by initialising each one with its parameters, executing them on a
 * fresh canvas on the JavaFX thread and checking pixels of a snapshot for dark ink. Several tests
 * bind a property after initParams, so they pass only if execute reads the bound value rather than
 * the initial one.
 */
package groovyx.javafx.canvas

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

import javafx.application.Platform
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.canvas.Canvas
import javafx.scene.image.PixelReader
import javafx.scene.text.Font
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertThrows

class CanvasOperationsTest {

    @BeforeAll
    static void startToolkit() {
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running,
            // for example when another test class started it, so that case is ignored.
            Platform.startup {}
        } catch (IllegalStateException alreadyStarted) {
        }
    }

    /**
     * Returns the operation after initParams so that test lists can be built inline. params is
     * null for operations that take no arguments.
     */
    static CanvasOperation op(CanvasOperation operation, params = null) {
        operation.initParams(params)
        operation
    }

    /** Executes the operations on a new 100x100 canvas, as a caller does, and reads it back. */
    static PixelReader draw(List<CanvasOperation> operations) {
        def result = new CompletableFuture<PixelReader>()
        // The canvas must be made and drawn on the FX thread. The future hands the snapshot back,
        // and the 10-second limit makes a stuck FX thread fail the test instead of hanging it.
        Platform.runLater {
            def canvas = new Canvas(100, 100)
            operations.each { it.execute(canvas.graphicsContext2D) }
            result.complete(canvas.snapshot(null, null).pixelReader)
        }
        result.get(10, TimeUnit.SECONDS)
    }

    static boolean inked(PixelReader pixels, int x, int y) {
        // Snapshots have a white background and default ink is black, so a brightness under 0.5
        // means drawn.
        pixels.getColor(x, y).brightness < 0.5
    }

    @Test
    void strokesALinedPath() {
        // A y of 50.5 centres the default 1-pixel line on row 50.
        def pixels = draw([op(new BeginPathOperation()), op(new LineToOperation(), [10, 50.5]),
                           op(new LineToOperation(), [90, 50.5]), op(new StrokeOperation())])
        assert inked(pixels, 50, 50)
        assert !inked(pixels, 50, 20)
    }

    @Test
    void fillsAPath() {
        def pixels = draw([op(new BeginPathOperation()), op(new LineToOperation(), [10, 10]),
                           op(new LineToOperation(), [90, 10]), op(new LineToOperation(), [90, 90]),
                           op(new FillOperation())])
        assert inked(pixels, 80, 30)
        assert !inked(pixels, 30, 80)
    }

    @Test
    void lineToDrawsToItsBoundPoint() {
        def end = op(new LineToOperation(), [50.5, 30])
        // The line only reaches row 80 if execute uses the bound 90 rather than the initial 30.
        end.yProperty().bind(new SimpleDoubleProperty(90))
        def pixels = draw([op(new BeginPathOperation()), op(new LineToOperation(), [50.5, 10]), end,
                           op(new StrokeOperation())])
        assert inked(pixels, 50, 80)
    }

    @Test
    void fillsAnOvalAtItsBoundX() {
        def oval = op(new FillOvalOperation(), [10, 10, 40, 40])
        def pixels = draw([oval])
        assert inked(pixels, 30, 30)
        assert !inked(pixels, 70, 30)

        // After this binding the oval spans x 50 to 90 instead of 10 to 50.
        oval.xProperty().bind(new SimpleDoubleProperty(50))
        pixels = draw([oval])
        assert inked(pixels, 70, 30)
        assert !inked(pixels, 30, 30)
    }

    @Test
    void globalAlphaFollowsItsBinding() {
        def alpha = op(new SetGlobalAlphaOperation(), 0.5)
        alpha.alphaProperty().bind(new SimpleDoubleProperty(0.25))
        def gc = new Canvas(10, 10).graphicsContext2D
        alpha.execute(gc)
        assert gc.globalAlpha == 0.25
    }

    @Test
    void setsTheFontOfItsProperty() {
        def setFont = op(new SetFontOperation(), 24)
        def gc = new Canvas(10, 10).graphicsContext2D
        setFont.execute(gc)
        assert gc.font.size == 24
        assert gc.font.family == Font.default.family
        assert setFont.fProperty().get().is(gc.font)
    }

    @Test
    void resolvesFontsByTypeAndRefusesOthers() {
        def gc = new Canvas(10, 10).graphicsContext2D
        op(new SetFontOperation(), 'Monospaced').execute(gc)
        assert gc.font.family == Font.font('Monospaced').family
        assert gc.font.size == Font.default.size

        def font = Font.font('Serif', 31)
        op(new SetFontOperation(), font).execute(gc)
        assert gc.font.is(font)

        // The list argument is rejected inside op, during initParams, before any execute.
        def error = assertThrows(IllegalArgumentException) { op(new SetFontOperation(), [1, 2]) }
        assert error.message.contains('[1, 2]')
    }
}
