package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Bytes freed per group by the cleans of this run. */
class CleanCache : ConcurrentHashMap<Int, Long>()
