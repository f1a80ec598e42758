/*
 * Opens a classpath resource by path, trying this class's own loader first and then the system
 * class loader, and returns null if neither finds it.
 */
package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceLoader {
    @Nullable
    public final InputStream openResource(@NotNull String path) {
        ClassLoader classLoader = ResourceLoader.class.getClassLoader();
        InputStream inputStream = null;
        // A class loaded by the bootstrap loader reports a null class loader, so only the system
        // loader is tried.
        if (classLoader == null) {
            inputStream = null;
        } else {
            inputStream = classLoader.getResourceAsStream(path);
        }
        return inputStream == null ? ClassLoader.getSystemResourceAsStream(path) : inputStream;
    }
}
