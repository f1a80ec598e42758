/*
 * An initializer that sets a config flag and its stored preference to false, then runs the
 * optional delegate.
 */
package unnamed

import android.os.Build

class StartupTask(@JvmField val delegate: Initializer?) : Initializer {
    override fun init() {
        ConfigStore.setFlag(false)
        ConfigStore.getString("")
        PreferenceStore.putBoolean(ConfigStore.flag, false)
        for (i in 1..10) {
        }
        // Runs after the reset; a null delegate is skipped.
        delegate?.init()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }


    }

}
