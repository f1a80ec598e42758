/*
 * Walks the tree under the external storage directory breadth-first, launching one coroutine per
 * queued entry on ConstantsHolder.sharedCache. Listed directories queue their children, and
 * unlistable entries go to isFileCacheable. Empty folders outside the temp, cache and root paths
 * and two decoded prefixes are recorded and not traversed. The polling loop and jobs share the
 * queue and an atomic in-flight count, and once both drain, any pending item is committed.
 */
package com.obraren.base_clean

import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConstantsHolder
import unnamed.FileDeleter
import unnamed.LocalCacheManager
import unnamed.RootDirProvider
import unnamed.StringDecoder

/**
 * 扫描本地目录
 */
fun loadEmptyFile(
    scope: CoroutineScope,
    cacheManager: LocalCacheManager
) {
    val dirQueue = ConcurrentLinkedQueue<File>()
    val dir = RootDirProvider.getExternalStorageDir()
    dirQueue.add(dir)
    // Incremented before each launch, so the loop can't see zero while a job is pending.
    val workingCount = AtomicInteger(0)
    // 队列为空且没有正在处理的目录时结束 (the count is read first: a folder job queues its children before it counts down)
    while (workingCount.get() != 0 || dirQueue.isNotEmpty()) {
        // The queue can be empty while jobs still run, so the loop keeps polling until they queue
        // children or finish.
        if (dirQueue.isEmpty()) continue
        val curDir = dirQueue.poll()
        workingCount.incrementAndGet()
        scope.launch(ConstantsHolder.sharedCache) {
            // Null for a regular file or an unreadable directory, which takes the else branch.
            val files = curDir.listFiles()
            if (files != null) {
                val totalCount = files.size
                val curdirPath = curDir.absolutePath
                val curDirName = FileDeleter.fileKey(curdirPath)
                // Entries under the temp or cache paths are neither recorded nor descended into.
                var shouldNotTravelDir = curdirPath.startsWith(cacheManager.tempPath)
                if (curdirPath.startsWith(cacheManager.cachePath)) shouldNotTravelDir = true
                if (totalCount == 0 && !shouldNotTravelDir) {
                    if (!curdirPath.startsWith(cacheManager.rootPath) &&
                        !curDirName.startsWith(
                            StringDecoder.decode("")
                        ) &&
                        !curdirPath.startsWith(
                            StringDecoder.decode("")
                        )
                    ) {
                        //只考虑空的文件夹
                        cacheManager.addEntry(4, "", curDir, true)
                        // An empty folder has no children, so this only skips the addAll below.
                        shouldNotTravelDir = true
                    }
                }
                if (!shouldNotTravelDir) {
                    dirQueue.addAll(files)
                }
            } else {
                cacheManager.isFileCacheable(
                    curDir
                )
            }
            workingCount.decrementAndGet()
        }
    }

    // Reached only after every job has counted down.
    val pendingItem = cacheManager.pendingItem
    if (pendingItem != null) {
        val total = cacheManager.entries
        pendingItem.commit(total)
    }
}
