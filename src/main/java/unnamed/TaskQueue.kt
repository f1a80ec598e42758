package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the file manager's list loads one after another on a background thread. */
object TaskQueue {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "file-list").apply { isDaemon = true }
    }

    @JvmStatic
    fun enqueue(task: Runnable) {
        executor.execute(task)
    }
}
