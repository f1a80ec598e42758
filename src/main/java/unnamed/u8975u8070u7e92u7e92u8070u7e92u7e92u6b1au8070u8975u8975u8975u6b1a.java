package unnamed;

/** Kotlin's text helpers under a shrunk name. */
public final class u8975u8070u7e92u7e92u8070u7e92u7e92u6b1au8070u8975u8975u8975u6b1a {

    private u8975u8070u7e92u7e92u8070u7e92u7e92u6b1au8070u8975u8975u8975u6b1a() {
    }

    /**
     * Kotlin's {@code text.startsWith(prefix, ignoreCase)} as the compiled default-argument call
     * passes it (the mask last); a null text does not start with anything.
     */
    public static boolean 欚矘矘纒纒襵襵纒(String text, String prefix, boolean ignoreCase, int mask) {
        return text != null && StringOps.matches(text, prefix, ignoreCase, mask);
    }
}
