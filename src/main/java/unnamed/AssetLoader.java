package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

/** Opens and closes an asset of one data type (ParcelFdAssetLoader: a file descriptor). */
public abstract class AssetLoader {
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract Object open(AssetManager assetManager, String path) throws IOException;

    public abstract void close(Object data) throws IOException;

    public abstract Class<?> getDataType();
}
