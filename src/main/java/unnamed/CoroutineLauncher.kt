package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for callers that cannot write `launch { }` (Java) or have only a Context. */
object CoroutineLauncher {

    /** Kotlin's launch(scope, context, start, block) as Java sees it (mask and marker of the defaults unused). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> kotlin.Unit)

    /** Kotlin's scope.launch(block = ...) for a block written as a class (ShowItemViewAction's LoadCityBlock). */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> kotlin.Unit): Job = scope.launch(block = block)

    /** Runs the block with the application context on a background thread. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(context: Context, block: (Context) -> kotlin.Unit): Job {
        val appContext = context.applicationContext ?: context
        return GlobalScope.launch(Dispatchers.IO) { block(appContext) }
    }
}
