package unnamed

/** A slot whose states a LazyStateHolder keeps. */
abstract class HolderState<F>
