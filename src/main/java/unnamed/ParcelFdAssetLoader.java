/*
 * Asset loader for ParcelFileDescriptor data. open asks the AssetManager for a file descriptor of
 * the named asset and returns its ParcelFileDescriptor, and close closes it. The AssetLoader base
 * receives the asset manager and path.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ParcelFdAssetLoader extends AssetLoader {
    public ParcelFdAssetLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
    
    /**
     * Expects the object returned by open; any other type fails with ClassCastException.
     */
    @Override
    public void close(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }
    
    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataType() {
        return ParcelFileDescriptor.class;
    }

    
    /**
     * openFd throws for a missing asset, and also for an asset stored compressed in the package.
     */
    @Override
    public Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }
}
