package unnamed

/** A store of responses; ParentHolder holds the default one. */
interface ResponseStore
