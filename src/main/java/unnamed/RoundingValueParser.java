/*
 * Reads a number from a Lottie JSON reader, multiplies it by the scale and rounds to the nearest
 * whole number.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RoundingValueParser
        implements ScaledValueParser {
    public static final RoundingValueParser INSTANCE = new RoundingValueParser();

    @Override
    public Object parse(JsonReader reader, float scale)
            throws IOException {
        // For example, 2.4 at scale 2.0 gives 4.8, returned boxed as 5.
        return Math.round(JsonValueReader.readNumber(reader) * scale);
    }
}
