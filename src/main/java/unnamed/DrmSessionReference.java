package unnamed;

/** The DRM of a voice pack's video: none (the packs are plain files). */
public final class DrmSessionReference {
    public static final DrmSessionReference DEFAULT = new DrmSessionReference();

    private DrmSessionReference() {
    }
}
