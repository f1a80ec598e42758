/*
 * Models a node in a chain of descriptor scopes, where each node holds an owner descriptor, an
 * optional parent node, a list of members and a map from type-parameter info to members. The
 * contains method walks up the parent links and compares each owner by equality.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptorNode {

    @Nullable
    public final DescriptorNode parent;

    @NotNull
    public final Descriptor owner;

    @NotNull
    public final List<Member2> items;

    @NotNull
    public final Map<TypeParameterInfo, Member2> index;

    /** Returns true if the descriptor belongs to this node or to one of its ancestors. */
    public final boolean contains(@NotNull Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        boolean result;
        if (!Intrinsics.areEqual(this.owner, descriptor)) {
            DescriptorNode parentNode = this.parent;
            // Recursion stops at the root, whose parent is null. For a chain C → B → A, it checks
            // C, then B, then A, and returns false only after A fails.
            result = parentNode != null && parentNode.contains(descriptor);
        } else {
            result = true;
        }

        return result;
    }

    // The marker parameter is not used.
    public DescriptorNode(@Nullable DescriptorNode parent, @NotNull Descriptor owner, @NotNull List items, @NotNull Map index,
            ConstructorMarker marker) {
        this.parent = parent;
        this.owner = owner;
        this.items = items;
        this.index = index;
    }
}
