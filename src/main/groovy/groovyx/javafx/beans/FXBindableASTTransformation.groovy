/*
 * Local AST transformation behind @FXBindable. The field is replaced by one named NAMEFXProperty
 * that holds the JavaFX property, so that reads and writes of NAME inside the class go through the
 * generated getter and setter, and so through the property and any binding made on it.
 */
package groovyx.javafx.beans

import static org.codehaus.groovy.ast.tools.GeneralUtils.*

import javafx.beans.property.DoubleProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import org.codehaus.groovy.ast.ASTNode
import org.codehaus.groovy.ast.ClassHelper
import org.codehaus.groovy.ast.ClassNode
import org.codehaus.groovy.ast.FieldNode
import org.codehaus.groovy.ast.Parameter
import org.codehaus.groovy.control.CompilePhase
import org.codehaus.groovy.control.SourceUnit
import org.codehaus.groovy.transform.ASTTransformation
import org.codehaus.groovy.transform.GroovyASTTransformation

import static java.lang.reflect.Modifier.FINAL
import static java.lang.reflect.Modifier.PRIVATE
import static java.lang.reflect.Modifier.PUBLIC

@GroovyASTTransformation(phase = CompilePhase.CANONICALIZATION)
class FXBindableASTTransformation implements ASTTransformation {

    void visit(ASTNode[] nodes, SourceUnit source) {
        FieldNode field = nodes[1]
        ClassNode owner = field.owner
        String name = field.name
        boolean isDouble = field.type == ClassHelper.double_TYPE
        ClassNode propertyType = ClassHelper.make(isDouble ? DoubleProperty : ObjectProperty).plainNodeReference
        ClassNode implType = ClassHelper.make(isDouble ? SimpleDoubleProperty : SimpleObjectProperty).plainNodeReference

        owner.properties.remove(owner.getProperty(name))
        owner.removeField(name)
        FieldNode holder = owner.addField(name + 'FXProperty', PRIVATE | FINAL, propertyType, ctorX(implType))

        String suffix = name.capitalize()
        owner.addMethod('get' + suffix, PUBLIC, field.type, Parameter.EMPTY_ARRAY, ClassNode.EMPTY_ARRAY,
                returnS(castX(field.type, callX(fieldX(holder), 'getValue'))))
        Parameter value = param(field.type, 'value')
        owner.addMethod('set' + suffix, PUBLIC, ClassHelper.VOID_TYPE, params(value), ClassNode.EMPTY_ARRAY,
                stmt(callX(fieldX(holder), 'setValue', varX(value))))
        owner.addMethod(name + 'Property', PUBLIC, propertyType, Parameter.EMPTY_ARRAY, ClassNode.EMPTY_ARRAY,
                returnS(fieldX(holder)))
    }
}
