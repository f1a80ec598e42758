package unnamed;

/** Hears about a pager's pages for the screen it was made for ({@link #owner}). */
public class PageListener {
    public final Object owner;

    public PageListener(Object owner) {
        this.owner = owner;
    }
}
