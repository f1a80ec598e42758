// Stand-in for Lottie's JSON reader: JsonReader.Options holds the key names a shape parser matches (ShapeKeys).
package com.airbnb.lottie.parser.moshi;

public abstract class JsonReader {
    public static final class Options {
        public final String[] strings;

        private Options(String[] strings) {
            this.strings = strings;
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }
    }
}
