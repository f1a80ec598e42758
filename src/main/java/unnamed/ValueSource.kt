package unnamed

/** A type value of the type checker (kotlin-reflect's type marker under the app's name). */
interface ValueSource
