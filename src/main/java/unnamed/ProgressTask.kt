package unnamed

import com.obraren.weather.viewmodel.VoicePlanModel

/**
 * Hears a broadcast's progress: each part of the model's plan whose time has passed goes to the model's callback,
 * in order; at the end the rest go too and then the action runs.
 */
open class ProgressTask(private val action: () -> kotlin.Unit, private val model: VoicePlanModel) :
    (Long, Boolean) -> kotlin.Unit {
    private var done = 0

    override fun invoke(playedMs: Long, ended: Boolean) {
        val pairs = ArrayList(model.pairs)
        var end = 0L
        for (i in pairs.indices) {
            end += pairs[i].duration
            if (i < done) continue
            if (!ended && playedMs < end) break
            done = i + 1
            model.callback?.invoke(!ended, pairs[i])
        }
        if (ended) {
            action()
        }
    }
}

/** The same listener under the name the current-weather broadcast uses. */
class ProgressListener(action: () -> kotlin.Unit, model: VoicePlanModel) : ProgressTask(action, model)
