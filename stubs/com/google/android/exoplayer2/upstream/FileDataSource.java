// Stand-in for ExoPlayer: reads a local file named by a DataSpec's URI.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Implements no DataSource interface here, unlike ExoPlayer's FileDataSource.
 */
public class FileDataSource {
    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;

    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        file.seek(dataSpec.position);
        bytesRemaining = dataSpec.length == DataSpec.LENGTH_UNSET ? file.length() - dataSpec.position : dataSpec.length;
        return bytesRemaining;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Keeps the URI after closing, where ExoPlayer's source clears it.
     */
    public void close() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    public static final class Factory {
        public FileDataSource createDataSource() {
            return new FileDataSource();
        }
    }
}
