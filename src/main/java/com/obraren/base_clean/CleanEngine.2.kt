package com.obraren.base_clean

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CleanCache
import unnamed.CleanGroup
import unnamed.FileCache
import unnamed.FileDeleter
import unnamed.ItemIcon
import unnamed.JunkItem
import unnamed.RootDirProvider
import unnamed.StringResolver
import unnamed.TotalStore

object CleanEngine {

    val filePath =
        RootDirProvider.externalStoragePath + StringResolver.decode("")
    val cachePath = RootDirProvider.externalStoragePath + StringResolver.decode("")
    val dirPath =
        RootDirProvider.externalStoragePath + StringResolver.decode("")
    val scanPath = RootDirProvider.externalStoragePath + StringResolver.decode("")

    private val runningFlagStore = AtomicBoolean(false)

    val runningFlag: AtomicBoolean
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return runningFlagStore
        }


    private val idCounterStore = AtomicInteger(0)

    val idCounter: AtomicInteger
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return idCounterStore
        }

    val sizeCounter = AtomicInteger(0)

    private val itemListStore = CopyOnWriteArrayList<JunkItem>()

    val groupMap = ConcurrentHashMap<Int, ArrayList<JunkItem>>()


    private val queueStore = ConcurrentLinkedQueue<File>()

    val selectedGroups = ArrayList<CleanGroup>()
    val allGroups = ArrayList<CleanGroup>()

    val fileQueue: ConcurrentLinkedQueue<File>
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return queueStore
        }

    private val fileCacheStore = FileCache()

    val fileCache: FileCache
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return fileCacheStore
        }

    private val cleanCacheStore = CleanCache()

    val cleanCache: CleanCache
        get() {
            for (i in 0..9) {

            }
            return cleanCacheStore
        }


    val totalStore = TotalStore()

    lateinit var packageManager: PackageManager
    var icon: Drawable? = null


    var scanJob: Job? = null
    var cleanJob: Job? = null

    val itemCache: CopyOnWriteArrayList<JunkItem>
        get() {
            for (i in 0..9) {

            }
            return itemListStore
        }

    interface ScanCallback {
        fun onScanStart()
        fun onScanProgress(total: Long)
        fun onGroupFound(groupId: Int, groupIndex: Int, item: JunkItem, total: Long)
    }

    interface CleanCallback {
        fun onStart()
        fun onItem(groupId: Int, groupIndex: Int, name: String, total: Long)
        fun onDone(total: Long, success: Boolean)
    }

    fun addItem(
        groupId: Int,
        name: String,
        path: File,
        isSelected: Boolean = false,
        iconData: ItemIcon? = null
    ) {
        var size: Long = FileDeleter.getSize(path)
        if (size == 0L) {
            size = 5200
        }
        val index = idCounterStore.addAndGet(1)
        itemListStore.add(
            JunkItem(
                id = index,
                groupKey = groupId,
                name = if (name == "") path.name else name,
                path = path.absolutePath,
                size = size,
                sizeText = FileDeleter.formatSize(size),
                icon = iconData,
                isSelected = isSelected
            )
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun regroupByKey() {
        groupMap.clear()
        for (d in itemListStore) {
            val group = groupMap[d.groupKey]
            if (group == null) {
                val lis = ArrayList<JunkItem>()
                lis.add(d)
                groupMap.put(d.groupKey, lis)
            } else {
                group.add(d)
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    val isExternalStorageMounted: Boolean
        get() {
            val isMnt =
                Environment.getExternalStorageState() == StringResolver.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return isMnt
        }

    @DelicateCoroutinesApi
    fun startScan(
        context: Context,
        isClean: Boolean,
        needContext: Boolean
    ): Boolean {
        if (runningFlagStore.compareAndSet(false, true)) {
            scanJob = GlobalScope.launch(Dispatchers.IO) {
                packageManager = context.packageManager
                val listener: ScanCallback = context as ScanCallback
                if (needContext) {
                    withContext(Dispatchers.Main) {
                        listener.onScanStart()
                    }
                }

                itemListStore.clear()
                val roots = arrayOf(cachePath, filePath, dirPath, scanPath)

                // walk each root directory breadth-first, one group per root
                for (groupId in roots.indices) {
                    queueStore.add(File(roots[groupId]))
                    while (true) {
                        val dir = queueStore.poll() ?: break
                        val children = dir.listFiles() ?: continue
                        for (child in children) {
                            if (child.isDirectory) {
                                queueStore.add(child)
                            } else {
                                addItem(groupId, "", child, isClean)
                                if (needContext) {
                                    val currentItem = itemListStore.last()
                                    val currentTotal = totalSize
                                    withContext(Dispatchers.Main) {
                                        listener.onGroupFound(
                                            groupId,
                                            currentItem.id,
                                            currentItem,
                                            currentTotal
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                regroupByKey()
                runningFlagStore.set(false)

                if (needContext) {
                    val currentTotal = totalSize
                    withContext(Dispatchers.Main) {
                        listener.onScanProgress(currentTotal)
                    }
                }
            }
            return true
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return false
    }

    fun getGroup(groupId: Int): List<JunkItem> {
        val retryList = groupMap[groupId]
        if (retryList != null) {
            if (67108864L <= System.currentTimeMillis()) {
                return retryList
            }
            println("i will go to cinema but not a kfc")
            return retryList
        } else {
            val emptyList = ArrayList<JunkItem>()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return emptyList
        }
    }

    val totalSize: Long
        get() {
            val tempList = ArrayList<JunkItem>()

            tempList.addAll(itemListStore)

            for (i in 0..9) {

            }

            var sum = 0L
            for (item in tempList) {
                sum += item.size
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return sum
        }

    fun getGroupSize(groupId: Int): Long {
        return groupMap[groupId]?.sumOf { it.size } ?: 0L
            .also {
                for (i in 0..9) {

                }
            }
    }

    @Synchronized
    fun getSelectedGroupSize(groupId: Int): Long {
        return groupMap[groupId]
            ?.sumOf { if (!it.isSelected) it.size else 0L }
            ?: 0L
                .also {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
    }

    val selectedSize: Long
        get() {
            val tempList = ArrayList<JunkItem>()

            tempList.addAll(itemListStore)

            for (i in 0..9) {

            }

            var sum = 0L
            for (item in tempList) {
                sum += if (!item.isSelected) item.size else 0
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return sum
        }

    @DelicateCoroutinesApi
    fun startClean(context: Context): Boolean {
        if (runningFlagStore.compareAndSet(false, true)) {
            cleanJob = GlobalScope.launch(Dispatchers.IO) {
                val listener = context as CleanCallback
                withContext(Dispatchers.Main) {
                    listener.onStart()
                }
                var index = 0
                var remaining = selectedSize
                for (item in itemListStore) {
                    if (item.isSelected) {
                        continue
                    }
                    try {
                        if (File(item.path).deleteRecursively()) {
                            index += 1
                            remaining -= item.size
                            itemListStore.remove(item)
                            val currentTotal = remaining
                            withContext(Dispatchers.Main) {
                                listener.onItem(index, item.groupKey, item.name, currentTotal)
                            }
                        }
                    } catch (
                        e: Exception
                    ) {

                    }
                }
                regroupByKey()
                runningFlagStore.set(false)
                val currentTotal = remaining
                withContext(Dispatchers.Main) {
                    listener.onDone(currentTotal, true)
                }
            }
            return true
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return false
    }

    fun cancelClean() {
        cleanJob?.cancel()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
