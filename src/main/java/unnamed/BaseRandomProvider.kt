package unnamed

import kotlin.random.Random

/** Hands out the platform's default Random (RandomProvider overrides it). */
open class BaseRandomProvider {
    open fun defaultRandom(): Random = Random.Default
}
