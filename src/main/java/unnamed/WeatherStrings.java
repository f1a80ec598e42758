package unnamed;

/**
 * The texts of a spoken weather broadcast (VoiceViewModelV2): greetings by the time of day, punctuation that paces
 * the speech, the air quality levels and the temperatures. The app keeps them hidden (decoded when asked for).
 */
public final class WeatherStrings {
    private WeatherStrings() {
    }

    /** A pause between two parts. */
    public static String spacer() {
        return StringDecoder.decode("");
    }

    /** A weather description as it is spoken. */
    public static String textItem(String text) {
        return text == null ? "" : text;
    }

    /** A temperature as it is spoken: the degrees and their unit. */
    public static String formatTemp(int degrees) {
        return degrees + StringDecoder.decode("");
    }

    /** The greeting of each time of day. */
    public static final class FlagProvider {
        public static final String nightFlag = StringDecoder.decode("");
        public static final String dayFlag = StringDecoder.decode("");

        private FlagProvider() {
        }

        /** The morning's greeting. */
        public static String flagText() {
            return StringDecoder.decode("");
        }
    }

    /** The punctuation that paces the speech. */
    public static final class Symbols {
        public static final String tailSymbol = StringDecoder.decode("");

        private Symbols() {
        }

        public static String getComma() {
            return StringDecoder.decode("");
        }

        public static String getPlus() {
            return StringDecoder.decode("");
        }

        public static String getDash() {
            return StringDecoder.decode("");
        }

        public static String getPipe() {
            return StringDecoder.decode("");
        }

        public static String getDot() {
            return StringDecoder.decode("");
        }

        public static String getSlash() {
            return StringDecoder.decode("");
        }
    }

    /** The air quality levels, from good to very unhealthy. */
    public static final class AqiLevel {
        private AqiLevel() {
        }

        public static String getGood() {
            return StringDecoder.decode("");
        }

        public static String getModerate() {
            return StringDecoder.decode("");
        }

        public static String getUnhealthySensitive() {
            return StringDecoder.decode("");
        }

        public static String getUnhealthy() {
            return StringDecoder.decode("");
        }

        public static String getVeryUnhealthy() {
            return StringDecoder.decode("");
        }
    }
}
