/*
 * Reads whole files from a folder under external storage as UTF-8 text, and splits strings into
 * segments. readFile joins the storage root, the fileList folder and the given name using
 * separators from StringResolver.decode.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * String.split treats the decoded text as a regular expression and drops trailing empty
     * pieces, so input with no match comes back whole as the single segment.
     */
    public static String getLastSegment(String url) {
        String[] segments = url.split(StringResolver.decode(""));

        if (segments != null && segments.length > 0) {
            return segments[segments.length - 1];
        }

        return null;
    }

    public static final String fileList = StringResolver.decode("");

    public static String readFile(String fileName) {
        File mFile = null;
        FileInputStream inputStream = null;
        String content = "";

        try {
            mFile = new File(Environment.getExternalStorageDirectory().getPath() + StringResolver.decode("") + fileList + StringResolver.decode("") + fileName);
            File parentFile = mFile.getParentFile();
            // Missing parent folders are created before opening, but a missing file still throws
            // FileNotFoundException; that is caught below, so the method returns an empty string.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            inputStream = new FileInputStream(mFile);

            // The buffer is sized from the file length and filled by one read call, then decoded
            // as UTF-8.
            byte[] buffer = new byte[(int) mFile.length()];
            inputStream.read(buffer);
            content = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return content;
    }
}
