package unnamed;

/** One entry of an ItemSource. */
public class ItemEntry {
}
