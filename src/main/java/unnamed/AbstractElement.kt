package unnamed

/** A settings element, created with its key (SettingsStore). */
abstract class AbstractElement(val key: ElementContext.Key<*>)
