package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Signs a request body for the ad server: SHA-256 (hex) of the body, the key, the user's token and id. */
public final class SignGenerator {

    private static final SignGenerator INSTANCE = new SignGenerator();

    public static SignGenerator getInstance() {
        return INSTANCE;
    }

    public String sign(String body, String key, String token, String userId) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest((body + key + token + userId).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
