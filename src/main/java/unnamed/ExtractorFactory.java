package unnamed;

/** How the voice pack's video is unpacked: by its container, as the platform player does. */
public final class ExtractorFactory {
}
