package unnamed

/** A type system's subject (kotlin-reflect's type-system marker under the app's name). */
interface ReflectionSubject
