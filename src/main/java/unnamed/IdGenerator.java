package unnamed;

import java.util.UUID;

/** Ids of the ad SDK's server requests: a random UUID, one for each request. */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
