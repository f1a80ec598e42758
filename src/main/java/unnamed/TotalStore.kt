package unnamed

import java.util.concurrent.atomic.AtomicLong

/** A running byte total. */
class TotalStore {
    val total = AtomicLong()
}
