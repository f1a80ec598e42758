/*
 * Marks a type source that also exposes its type parameters as a non-null list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParamOwner extends TypeSource {
    @NotNull
    List<TypeParameter> getTypeParameters();
}
