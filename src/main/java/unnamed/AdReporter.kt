package unnamed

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

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> observe(key: String?, owner: LifecycleOwner, observer: Observer<T>) {
        channel(key).observe(owner, observer as Observer<Any?>)
    }
}
