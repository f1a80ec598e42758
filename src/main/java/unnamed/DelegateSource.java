package unnamed;

/** The source a DataProvider hands out. */
public interface DelegateSource {
}
