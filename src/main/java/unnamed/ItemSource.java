/*
 * Declares three non-null accessors that expose item entries as one set and two lists.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ItemSource {
    @NotNull Set<ItemEntry> getItemSet();

    @NotNull List<ItemEntry> fileList();

    @NotNull List<ItemEntry> getAllItems();
}
