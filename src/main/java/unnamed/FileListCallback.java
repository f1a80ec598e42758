package unnamed;

import java.util.List;

/** Hears the items found by a file scan (LocalCacheManager's pendingItem). */
public interface FileListCallback {
    void onFilesLoaded(List<JunkItem> result);

    /** Hands the scan's items on to {@link #onFilesLoaded}. */
    default void commit(List<JunkItem> items) {
        onFilesLoaded(items);
    }
}
