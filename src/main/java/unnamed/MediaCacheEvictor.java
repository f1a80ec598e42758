package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** Keeps the voice media cache under its size: the files used longest ago go first. */
public final class MediaCacheEvictor {
    public static final long MAX_BYTES = 200L * 1024 * 1024;

    /** Deletes the oldest files of the folder until it holds at most {@link #MAX_BYTES}. */
    public void evict(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= MAX_BYTES) {
                break;
            }
            long size = f.length();
            if (f.delete()) {
                total -= size;
            }
        }
    }
}
