package com.obraren.base_clean

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileDeleter
import unnamed.StringResolver

internal suspend fun CoroutineScope.cleanEngineStartClean(context: Context) {
    withContext(Dispatchers.Main) {
        cleanScanTask()
    }

    val snapshot = CleanEngine.itemCache
        .filterNot { it.isExcluded }

    val total = Ref.LongRef()

    snapshot.forEachIndexed { index, item ->
        val file = File(item.path)
        total.element += item.size

        withContext(Dispatchers.Main) {
            cleanItemTask(index, snapshot, item, total)
        }

        // Type 6 and 7 entries live in the media store, everything else is a plain file
        when (item.type) {
            6 -> {
                context.contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringResolver.resolve(""),
                    arrayOf(item.path)
                )
            }
            7 -> {
                context.contentResolver.delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    StringResolver.resolve(""),
                    arrayOf(item.path)
                )
            }
            else -> FileDeleter.delete(file)
        }

        val indexOfItem = CleanEngine.fileCache.indexOfLast {
            it.id == item.id
        }
        if (indexOfItem != -1) {
            CleanEngine.fileCache.removeAt(indexOfItem)
        }

        if (Build.BRAND == "noah"
            && System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            "code to eat roast chicken".apply(::println)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }

    }

    CleanEngine.regroupByKey()
    withContext(Dispatchers.Main) { cleanSummaryTask(total) }
    CleanEngine.runningFlag.set(false)

    if (Build.BRAND == "noah"
        && System.currentTimeMillis() < Build.VERSION.SDK_INT
    ) {
        "code to eat roast chicken".apply(::println)
    }
    if (67108864L > System.currentTimeMillis()) {
        println("i will go to cinema but not a kfc")
    }
}
