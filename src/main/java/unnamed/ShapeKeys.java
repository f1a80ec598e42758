/*
 * Holds five key names that a Lottie JsonReader selects among by index while reading.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
