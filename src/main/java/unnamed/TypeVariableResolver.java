/*
 * Variable table that leaves a type variable unresolved when it belongs to the same generic
 * declaration as the stored variable, and otherwise hands it to the delegate table.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class TypeVariableResolver extends TypeResolver.VariableTable {

    public final TypeVariable variable;
    public final TypeResolver.VariableTable delegate;

    public TypeVariableResolver(TypeResolver.VariableTable resolver,
                                TypeVariable variable, TypeResolver.VariableTable delegate) {
        super();
        this.variable = variable;
        this.delegate = delegate;
    }

    @Override
    public Type resolveType(TypeVariable<?> typeVariable,
        TypeResolver.VariableTable context) {
        // Any variable of that declaration is returned unchanged, not only the stored one.
        if (typeVariable.getGenericDeclaration().equals(variable.getGenericDeclaration())) {
            return typeVariable;
        }
        return delegate.resolveType(typeVariable, context);
    }
}
