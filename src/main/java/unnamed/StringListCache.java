package unnamed;

import java.util.List;

/** The list of strings that the server last sent (JsonResponseHandler keeps it here and in the preferences). */
public final class StringListCache {
    public static volatile List<String> list;

    private StringListCache() {
    }
}
