/*
 * An element with an enabled flag, identified by its own companion Key.
 */
package unnamed

import kotlin.jvm.JvmField

class SettingsStore : AbstractElement(SettingsStore) {
    companion object Key : ElementContext.Key<SettingsStore>

    @JvmField
    var enabled: Boolean = false
}
