package unnamed

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's keyed event bus: `report(key, value)` posts a value under a key; `observe`, `load` and
 * `report(key, owner, observer)` let an owner's observer receive the values posted under it while
 * the owner is active (the last one too, as LiveData does).
 */
object AdReporter {

    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    private fun channel(key: String?): MutableLiveData<Any?> = channels.getOrPut(key ?: "") { MutableLiveData() }

    /** Posts the value to the observers of the key, on the main thread. */
    @JvmStatic
    fun report(key: String?, value: Any?) {
        val channel = channel(key)
        Scheduler.runOnMain { channel.value = value }
    }

    @JvmStatic
    fun <T> report(key: String?, owner: LifecycleOwner, observer: Observer<T>) = observe(key, owner, observer)

    /** As observe, for the values of the given type only (keys may be shared by values of several types). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> load(key: String?, owner: LifecycleOwner, type: Class<T>, observer: Observer<T>) =
        observe(key, owner, Observer<Any?> { value ->
            if (value != null && (type as Class<Any>).kotlin.javaObjectType.isInstance(value)) observer.onChanged(value as T)
        })

    /** As LiveEventBus's observer wrapper: an observer that fails is logged, and the bus and the other observers go on. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> observe(key: String?, owner: LifecycleOwner, observer: Observer<T>) {
        channel(key).observe(owner, Observer<Any?> { value ->
            try {
                (observer as Observer<Any?>).onChanged(value)
            } catch (e: Exception) {
                Log.w("AdReporter", "error on message received: $value", e)
            }
        })
    }
}
