/*
 * Supplies DefaultRandom as the default random source, which subclasses may override.
 */
package unnamed

import kotlin.random.Random

open class RandomProvider : BaseRandomProvider() {

    override fun defaultRandom(): Random = DefaultRandom()

}
