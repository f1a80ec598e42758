package unnamed

/** Supertype of the function types (Function4) that return R. */
interface Marker4<out R>
