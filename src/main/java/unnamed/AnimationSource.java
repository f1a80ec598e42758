package unnamed;

/** An animation kept in AdCacheHolder's cache, by key. */
public class AnimationSource {
}
