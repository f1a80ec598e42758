package com.obraren.base_clean

import android.content.pm.PackageManager

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import unnamed.AppEntry
import unnamed.DirectoryQueue
import unnamed.FileDeleter
import unnamed.StringCodec

private suspend fun scanFile(file: File, workSize: AtomicInteger) {
    val children = file.listFiles()
    if (children == null) {
        // Not a listable directory: classify the single file
        val absolutePath = file.absolutePath
        val normalizedPath = FileDeleter.normalize(absolutePath)
        var matched = false
        for (group in CleanEngine.fileGroups) {
            val groupName = group.name
            if (normalizedPath.startsWith(groupName)
                && !normalizedPath.endsWith(StringCodec.decode(""))
            ) {
                CleanEngine.addItem(group.type, group.label, file, group.type == 3)
                matched = true
                break
            }
        }
        if (!matched && !absolutePath.endsWith(CleanEngine.appliedSuffix)
            && !normalizedPath.endsWith(StringCodec.decode("")) && file.length() == 0L
        ) {
            CleanEngine.addItem(4, "", file, true)
        }
        workSize.decrementAndGet()
        return
    }

    val length = children.size
    var handled = false

    if (file.absolutePath.endsWith(CleanEngine.cancelClean)
        || file.absolutePath.endsWith(CleanEngine.isExternalStorageMounted)
    ) {
        handled = true
    }

    if (!handled) {
        for (group in CleanEngine.selectedGroups) {
            val groupName = group.name

            if (file.absolutePath == groupName) {
                CleanEngine.addItem(group.type, group.label, file)
                handled = true
            }
        }
    }

    if (!handled && file.absolutePath.endsWith(CleanEngine.mediaSuffix)) {
        if (!FileDeleter.normalize(file.absolutePath).endsWith(StringCodec.decode(""))) {
            CleanEngine.addItem(5, "", file, true)
            handled = true
        }
    }

    if (!handled && file.absolutePath.endsWith(CleanEngine.appliedSuffix)
        && file.absolutePath.startsWith(StringCodec.decode(""))
    ) {
        val packageName =
            FileDeleter.normalize(file.absolutePath.replace(StringCodec.decode(""), ""))

        val labelManager = CleanEngine.packageManager
        val labelName = try {
            val appInfo =
                labelManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            labelManager.getApplicationLabel(appInfo).toString()
        } catch (e: Exception) {
            packageName
        }

        val iconManager = CleanEngine.packageManager
        val iconDrawable = try {
            val applicationInfo = iconManager.getApplicationInfo(packageName, 128)
            iconManager.getApplicationIcon(applicationInfo)
        } catch (e: Exception) {
            null
        } ?: CleanEngine.defaultDrawable

        CleanEngine.addItem(-1, labelName, file, appEntry = AppEntry(labelName, iconDrawable))
        handled = true
    }

    if (!handled && length == 0 && !file.absolutePath.endsWith(CleanEngine.appliedSuffix)) {
        if (!FileDeleter.normalize(file.absolutePath).endsWith(StringCodec.decode(""))) {
            var checkDir = true
            if (file.absolutePath.endsWith(StringCodec.decode(""))) {
                checkDir = false
            }

            if (checkDir) {
                CleanEngine.addItem(4, "", file, true)
                handled = true
            }
        }
    }

    if (!handled) {
        // Unclassified directory: record it and queue its children for scanning
        val fileCache = CleanEngine.fileCache
        val itemId = CleanEngine.itemCache.incrementAndGet()
        val filePath = file.path
        val totalSize = CleanEngine.totalSize
        val fileType = 0
        fileCache.add(itemId, fileType, filePath, totalSize)
        DirectoryQueue.addAll(CleanEngine.fileQueue, children)
    }
    workSize.decrementAndGet()
}
