package unnamed;

/**
 * The app's string decoder. The first commit's literals reach it as "" and it hands back its
 * argument as it is: it decodes nothing and puts no text in their place. Every other decoder name
 * (StringResolver, TextDecoder, StringCodec, ...) hands on to {@link #decode(String)}.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String fileList(String text) {
        return decode(text);
    }

    public static String b64d(String text) {
        return decode(text);
    }

    public static String decrypt(String text) {
        return decode(text);
    }
}
