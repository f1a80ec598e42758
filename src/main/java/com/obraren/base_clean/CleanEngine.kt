package com.obraren.base_clean

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import unnamed.JunkItem
import unnamed.EventTracker
import unnamed.StringResolver
import unnamed.CoroutineLauncher
import unnamed.availableMemory
import unnamed.externalStorageDir
import unnamed.externalStoragePath
import unnamed.formatFileSize

object CleanEngine {

    private val scanProgress = AtomicInteger(0)


    internal val fileQueueStore : ConcurrentLinkedQueue<File> = ConcurrentLinkedQueue()
    /**
     * Start (or restart) the scan. With a filled cache and no rescan requested,
     * only the cached results are regrouped.
     */
    fun CoroutineScope.startScan(isReScan : Boolean, context: Context, isAddMemory : Boolean) = launch {
        if (!isExternalStorageMounted) return@launch

        val startTime = System.currentTimeMillis()
        if (itemCache.isEmpty() || isReScan) {
            itemCache.clear()
            junkCache.clear()
            withContext(Dispatchers.Main) {
                onScanStart()
            }
        } else {
            regroupByKey()
            withContext(Dispatchers.Main) {
                onCachedResult()
            }
            return@launch
        }

        idCounter.set(0)
        scanProgress.set(0)
        val deviceItems = mutableListOf<JunkItem>()

        var mediaCursor: Cursor? = null
        try {
            val selection = StringBuilder()
                .append(StringResolver.decode(""))
                .append(StringResolver.decode("") + externalStoragePath + StringResolver.decode(""))
                .append(StringResolver.decode(""))
                .append(StringResolver.decode("") + externalStoragePath + StringResolver.decode(""))
                .toString()
            mediaCursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),

                    ),
                selection,
                null,
                StringResolver.decode("")
            )
            if (mediaCursor?.moveToLast() == true) {

                do {
                    val displayName =
                        mediaCursor.getString(mediaCursor.getColumnIndex(StringResolver.decode("")))
                    val fileSize =
                        mediaCursor.getLong(mediaCursor.getColumnIndex(StringResolver.decode("")))
                    val mediaPath =
                        mediaCursor.getString(mediaCursor.getColumnIndex(StringResolver.decode("")))

                    val itemId = idCounter.incrementAndGet()
                    val formattedSize = formatFileSize(fileSize)
                    deviceItems.add(
                        JunkItem(
                            itemId,
                            6,
                            mediaPath,
                            displayName,
                            fileSize,
                            formattedSize,
                            isChecked = true
                        )
                    )
                } while (mediaCursor.moveToPrevious())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            EventTracker.report(deviceItems)
            mediaCursor?.close()
        }


        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        CoroutineLauncher.launch(context) { appContext ->
            scanLocalItems(appContext)
        }

        if (isAddMemory){
            val memoryUsage = availableMemory(context)

                val memoryName = context.resources.getString(R.string.junk_engine_memory_footprint)
            memoryItems.add(
                JunkItem(
                    fileQueue.incrementAndGet(),
                    8,
                    memoryName,
                    memoryName,
                    memoryUsage,
                    formatFileSize(memoryUsage)
                )
            )

        }
        fileQueueStore.clear()
        fileQueueStore.add(externalStorageDir)
        val activeScans = AtomicInteger(0)
        // Busy-waits until the queue is drained and no directory scan is still running
        while (true) {
            if (fileQueueStore.isEmpty() && activeScans.get() == 0) {
                regroupByKey()
                withContext(Dispatchers.Main) {
                    onScanFinish(startTime)
                }
                break
            }
            if (!fileQueueStore.isEmpty()) {
                val top = fileQueueStore.poll()
                activeScans.incrementAndGet()

                launch(Dispatchers.IO) {
                    scanFile(top, activeScans)
                }
            }
        }

    }


}
