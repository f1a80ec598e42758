package unnamed

import com.obraren.weather.viewmodel.VoicePlanModel

/** Hears how a broadcast ended: the model stops playing and lets go of the page's callback. */
open class ResultTask(private val model: VoicePlanModel) : (Boolean) -> kotlin.Unit {
    override fun invoke(completed: Boolean) {
        model.playing.value = false
        model.lastCompleted = completed
        model.callback = null
    }
}

/** The same listener under the name the current-weather broadcast uses. */
class CompleteListener(model: VoicePlanModel) : ResultTask(model)
