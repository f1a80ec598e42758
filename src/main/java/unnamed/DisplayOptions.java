package unnamed;

/** The display options an ImageLoadRequest carries. */
public class DisplayOptions {
}
