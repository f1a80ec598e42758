package unnamed

/** A source of a result of type R (SceneHolder). */
interface ResultSource<R>
