/*
 * Models a tree node whose subclasses supply their child nodes as a list that may be null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class Node {

    @Nullable
    public abstract List<Node> getChildren();
}
