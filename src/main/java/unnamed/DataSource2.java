/*
 * Contract for a byte source in the style of ExoPlayer's DataSource: it is opened with a DataSpec,
 * read in chunks into a caller buffer and then closed, and it exposes its Uri and response
 * headers.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource2 {

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void addTransferListener(TransferListener transferListener);

    void close() throws IOException;

    /**
     * A factory lets callers build a fresh source per use without knowing the concrete class.
     */
    interface DataSourceFactory {
        DataSource2 createDataSource();
    }

    Map<String, List<String>> getResponseHeaders();
}
