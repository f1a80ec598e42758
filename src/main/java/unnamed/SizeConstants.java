package unnamed;

/** The bid model of a GDT S2S bid request (BidResponseListener): the size of the ad image asked for. */
public final class SizeConstants {

    /** Width and height in pixels of an ad image. */
    public static final class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** The image size the bid asked for: a bid that names none takes this one. */
    public final ImageSize imageSize;

    public SizeConstants(int width, int height) {
        this.imageSize = new ImageSize(width, height);
    }
}
