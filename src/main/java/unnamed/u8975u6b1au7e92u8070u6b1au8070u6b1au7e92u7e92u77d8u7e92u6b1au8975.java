package unnamed;

/** Another name of {@link NullChecks} (Kotlin's Intrinsics under a shrunk name). */
public final class u8975u6b1au7e92u8070u6b1au8070u6b1au7e92u7e92u77d8u7e92u6b1au8975 {

    private u8975u6b1au7e92u8070u6b1au8070u6b1au7e92u7e92u77d8u7e92u6b1au8975() {
    }

    /** checkNotNullParameter. */
    public static void 襵纒襵矘矘矘襵襵欚(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
