package unnamed

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/** A Random over the JDK's ThreadLocalRandom of the calling thread. */
class DefaultRandom : Random() {
    override fun nextBits(bitCount: Int): Int =
        (ThreadLocalRandom.current().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
