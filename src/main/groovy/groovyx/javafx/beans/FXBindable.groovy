/*
 * Marks a field to be turned into a bindable JavaFX property: a DoubleProperty for a double, an
 * ObjectProperty for any other type, with a getter, a setter and a NAMEProperty() accessor.
 */
package groovyx.javafx.beans

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

import org.codehaus.groovy.transform.GroovyASTTransformationClass

@Retention(RetentionPolicy.SOURCE)
@Target([ElementType.FIELD])
@GroovyASTTransformationClass('groovyx.javafx.beans.FXBindableASTTransformation')
@interface FXBindable {
}
