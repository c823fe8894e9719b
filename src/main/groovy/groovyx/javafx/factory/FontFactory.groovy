/*
 * Turns a canvas operation's argument into a Font: a Font as it is, a Number as the default family
 * at that size, a String as that family at the default size.
 */
package groovyx.javafx.factory

import javafx.scene.text.Font

class FontFactory {

    static Font get(value) {
        if (value instanceof Font) {
            return value
        }
        if (value instanceof Number) {
            return Font.font(value.doubleValue())
        }
        if (value instanceof String) {
            return Font.font(value)
        }
        throw new IllegalArgumentException("Cannot make a Font from ${value}")
    }
}
