/*
 * Collects junk entries from shared storage into one list, sorts them into groups by type, and
 * deletes the entries that are not excluded. The coroutine extension startScan reads images from
 * the media store and starts a video read through CoroutineLauncher. It can add a memory entry,
 * then walks the storage tree by launching one IO coroutine per queued directory. The plain
 * startScan walks four fixed roots breadth-first in one global coroutine. Both feed itemListStore
 * through addItem, and regroupByKey then rebuilds groupMap, which getGroup and the group size
 * getters read; startClean and cleanEngineStartClean delete entries and regroup afterwards.
 */
package com.obraren.base_clean

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CleanCache
import unnamed.CleanGroup
import unnamed.CoroutineLauncher
import unnamed.DirectoryQueue
import unnamed.EventTracker
import unnamed.FileCache
import unnamed.FileDeleter
import unnamed.ItemIcon
import unnamed.JunkItem
import unnamed.RootDirProvider
import unnamed.StringCodec
import unnamed.StringResolver
import unnamed.TotalStore
import unnamed.availableMemory
import unnamed.externalStorageDir
import unnamed.externalStoragePath
import unnamed.formatFileSize

/**
 * The junk engine: scans the shared storage (media store, app caches, the folder walk) into groups
 * of [JunkItem]s, sums their sizes and deletes the selected ones. Screens hear a scan through
 * [scanCallback] ([ScanCallback]) and a clean through [cleanCallback] ([CleanCallback]).
 */
object CleanEngine {


    /**
     * Reset to zero at the start of every fresh scan by the extension startScan.
     */
    private val scanProgress = AtomicInteger(0)


    /**
     * Start (or restart) the scan. With a filled cache and no rescan requested,
     * only the cached results are regrouped.
     */
    fun CoroutineScope.startScan(isReScan : Boolean, context: Context, isAddMemory : Boolean) = launch {
        // With no mounted external storage the coroutine ends here, before any callback fires or
        // any cache is touched.
        if (!isExternalStorageMounted) return@launch
        // packageManager is lateinit, and scanFile reads it for app labels and icons, so it must
        // be set before any folder scan is launched below.
        packageManager = context.packageManager

        val startTime = System.currentTimeMillis()
        // A fresh scan runs when nothing is cached or a rescan is asked for. Old items, folder
        // records and the memory entry are dropped first so results are not counted twice.
        if (itemCache.isEmpty() || isReScan) {
            itemCache.clear()
            fileCache.clear()
            memoryItems.clear()
            withContext(Dispatchers.Main) {
                onScanStart()
            }
        } else {
            // Cache path: groupMap is rebuilt from the kept items and only the cached total is
            // reported, without touching storage.
            regroupByKey()
            withContext(Dispatchers.Main) {
                onCachedResult()
            }
            return@launch
        }

        // Ids restart here, so ids from this scan count up from 1. addItem, the image and video
        // readers and the folder records all draw from this one atomic counter, so ids stay
        // distinct within a scan.
        idCounter.set(0)
        scanProgress.set(0)
        val deviceItems = mutableListOf<JunkItem>()

        var mediaCursor: Cursor? = null
        try {
            // The filter for the images query is built around externalStoragePath, which is
            // inserted twice between decoded pieces.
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
            // Rows are read from the last to the first with moveToLast and moveToPrevious, so
            // items are added in reverse of the query's sort order. A null cursor or an empty
            // result skips the loop.
            if (mediaCursor?.moveToLast() == true) {

                do {
                    val displayName =
                        mediaCursor.getString(mediaCursor.getColumnIndex(StringResolver.decode("")))
                    val fileSize =
                        mediaCursor.getLong(mediaCursor.getColumnIndex(StringResolver.decode("")))
                    val mediaPath =
                        mediaCursor.getString(mediaCursor.getColumnIndex(StringResolver.decode("")))

                    // Each image becomes a type 6 item with isExcluded set, so it counts in
                    // totalSize but not in selectedSize or a clean until the flag is cleared.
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
                            isExcluded = true
                        )
                    )
                } while (mediaCursor.moveToPrevious())
            }
        } catch (ex: Exception) {
            // A failing query or column lookup is only printed. Rows read before the failure are
            // still kept by the finally block below.
            ex.printStackTrace()
        } finally {
            // The items are added in finally, so partial results reach itemCache even after an
            // error, and the cursor is closed in every case.
            itemCache.addAll(deviceItems)
            EventTracker.report(deviceItems)
            mediaCursor?.close()
        }


        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        // scanLocalItems runs through CoroutineLauncher. This coroutine holds no handle to that
        // work and does not wait for it before the walk below.
        CoroutineLauncher.launch(context) { appContext ->
            scanLocalItems(appContext)
        }

        // The memory entry is type 8 and kept in memoryItems. regroupByKey shows it as group 8,
        // while totalSize and selectedSize read only itemListStore and so leave it out.
        if (isAddMemory){
            val memoryUsage = availableMemory(context)

                // The same resource string serves as both the path and the name of the memory
                // entry.
                val memoryName = context.resources.getString(R.string.junk_engine_memory_footprint)
            memoryItems.add(
                JunkItem(
                    idCounter.incrementAndGet(),
                    8,
                    memoryName,
                    memoryName,
                    memoryUsage,
                    formatFileSize(memoryUsage)
                )
            )

        }
        // The walk starts from externalStorageDir alone. Directories left in the queue from an
        // earlier run are dropped first.
        fileQueue.clear()
        fileQueue.add(externalStorageDir)
        // activeScans counts folder scans that have been launched but not finished. Each scanFile
        // call decrements it once, on whichever of its two exits it takes.
        val activeScans = AtomicInteger(0)
        // Busy-waits until the queue is drained and no directory scan is still running
        while (true) {
            // the count is read first: a folder scan queues its children before it counts down
            if (activeScans.get() == 0 && fileQueue.isEmpty()) {
                // All folders are done at this point, so groups are rebuilt from everything added
                // and the screen gets the final total.
                regroupByKey()
                withContext(Dispatchers.Main) {
                    onScanFinish(startTime)
                }
                break
            }
            if (!fileQueue.isEmpty()) {
                // Only this loop polls the queue, so after the isEmpty check poll yields a
                // directory, even while scanFile calls add children concurrently.
                val top = fileQueue.poll()
                // The count is raised before the launch, so the finish check can never see zero
                // while this folder is still pending.
                activeScans.incrementAndGet()

                // Each folder is scanned on its own IO coroutine, a child of this launch. The
                // folders it queues are picked up by later turns of this loop.
                launch(Dispatchers.IO) {
                    scanFile(top, activeScans)
                }
            }
        }

    }

    /** The memory entry of a scan (group 8); it is shown but never deleted. */
    val memoryItems = CopyOnWriteArrayList<JunkItem>()

    /** The screen that hears the scan started by the extension startScan. */
    @Volatile
    var scanCallback: ScanCallback? = null

    /** The screen that hears the clean started by cleanEngineStartClean. */
    @Volatile
    var cleanCallback: CleanCallback? = null

    /**
     * Marks a per-app folder in scanFile. Files and empty folders whose paths end with it are
     * never filed into group 4.
     */
    val appliedSuffix = StringResolver.decode("")

    /**
     * In scanFile, a folder ending with this suffix becomes a single excluded group 5 item, unless
     * its normalized path ends with a decoded marker.
     */
    val mediaSuffix = StringResolver.decode("")

    /**
     * In scanFile, folders ending with obbSuffix or lostFoundSuffix are marked handled. They get
     * no item and their children are never queued.
     */
    val obbSuffix = StringResolver.decode("")
    val lostFoundSuffix = StringResolver.decode("")

    /** The known junk locations (paths and labels), when a configuration gives them. */
    val fileGroups: ArrayList<CleanGroup>
        get() = allGroups

    private suspend fun onScanStart() {
        scanCallback?.onScanStart()
    }

    /**
     * On the cached path the screen gets only onScanProgress with the total; onScanStart is not
     * called.
     */
    private suspend fun onCachedResult() {
        scanCallback?.onScanProgress(totalSize)
    }

    private suspend fun onScanFinish(startTime: Long) {
        // Reports the whole itemCache, including images and any videos already added, before
        // sending the total.
        EventTracker.report(itemCache)
        scanCallback?.onScanProgress(totalSize)
    }

    /** The videos of the shared storage in the media store (group 7, kept unless chosen). */
    private fun scanLocalItems(context: Context) {
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATA
                ),
                null,
                null,
                null
            )
            // Columns are read by position, following the projection order: 0 is the name, 1 the
            // size, 2 the path. A null cursor ends the loop at once.
            while (cursor?.moveToNext() == true) {
                val size = cursor.getLong(1)
                // Videos go straight into itemListStore, the same list the folder walk adds to.
                // CopyOnWriteArrayList allows these concurrent adds.
                itemListStore.add(
                    JunkItem(
                        idCounter.incrementAndGet(), 7, cursor.getString(2), cursor.getString(0),
                        size, formatFileSize(size), isExcluded = true
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    private fun cleanScanTask() {
        cleanCallback?.onStart()
    }

    /**
     * onItem receives the loop index and the item type in its first two positions, then the
     * running total of bytes handled so far.
     */
    private fun cleanItemTask(index: Int, items: List<JunkItem>, item: JunkItem, total: Ref.LongRef) {
        cleanCallback?.onItem(index, item.type, item.name, total.element)
    }

    private fun cleanSummaryTask(total: Ref.LongRef) {
        cleanCallback?.onDone(total.element, true)
    }


    /**
     * These are the four roots of the plain startScan. It walks them in the order cachePath,
     * filePath, dirPath, scanPath, so their files get types 0, 1, 2 and 3.
     */
    val filePath =
        RootDirProvider.getExternalStoragePath() + StringResolver.decode("")
    val cachePath = RootDirProvider.getExternalStoragePath() + StringResolver.decode("")
    val dirPath =
        RootDirProvider.getExternalStoragePath() + StringResolver.decode("")
    val scanPath = RootDirProvider.getExternalStoragePath() + StringResolver.decode("")

    /**
     * The plain startScan and startClean each claim this with compareAndSet and set it back to
     * false when they finish, so those two never overlap. cleanEngineStartClean also clears it at
     * its end.
     */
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

    /**
     * Every scanned item lands here. itemCache exposes this list, and totalSize, selectedSize,
     * regroupByKey and both clean paths read it.
     */
    private val itemListStore = CopyOnWriteArrayList<JunkItem>()

    /**
     * Maps a type to its items. Only regroupByKey rebuilds it, so it does not reflect
     * itemListStore changes until the next regroup.
     */
    val groupMap = ConcurrentHashMap<Int, ArrayList<JunkItem>>()


    /**
     * This is the single queue behind fileQueue, shared by both scan paths.
     */
    private val queueStore = ConcurrentLinkedQueue<File>()

    /**
     * scanFile compares a folder's full path exactly against each name here. fileGroups
     * (allGroups) instead matches files by a prefix of the normalized path.
     */
    val selectedGroups = ArrayList<CleanGroup>()
    val allGroups = ArrayList<CleanGroup>()

    val fileQueue: ConcurrentLinkedQueue<File>
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return queueStore
        }

    /**
     * Holds one record per unclassified folder of the extension walk. cleanEngineStartClean
     * removes the record whose id matches a deleted item.
     */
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
    /**
     * Fallback icon for app folders whose icon lookup fails or returns null.
     */
    var icon: Drawable? = null


    /**
     * Only the plain startScan assigns scanJob. Only startClean assigns cleanJob, which
     * cancelClean cancels.
     */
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
        /**
         * The plain startScan calls this once per file found, with the root index, the item id,
         * the item and the running total.
         */
        fun onGroupFound(groupId: Int, groupIndex: Int, item: JunkItem, total: Long)
    }

    interface CleanCallback {
        fun onStart()
        /**
         * startClean passes the count of deleted items and the item type here;
         * cleanEngineStartClean passes the zero-based index and the type.
         */
        fun onItem(groupId: Int, groupIndex: Int, name: String, total: Long)
        fun onDone(total: Long, success: Boolean)
    }

    /**
     * isSelected is stored as isExcluded, so passing true keeps the item out of selectedSize and
     * out of any clean. An empty name falls back to the file name.
     */
    fun addItem(
        groupId: Int,
        name: String,
        path: File,
        isSelected: Boolean = false,
        iconData: ItemIcon? = null
    ) {
        // A zero size is replaced with 5200 before storing. An empty file therefore adds 5200 to
        // totalSize, and to selectedSize if it is not excluded.
        var size: Long = FileDeleter.getSize(path)
        if (size == 0L) {
            size = 5200
        }
        // Increments idCounterStore directly; this is the same counter idCounter returns.
        val index = idCounterStore.addAndGet(1)
        itemListStore.add(
            JunkItem(
                id = index,
                type = groupId,
                name = if (name == "") path.name else name,
                path = path.absolutePath,
                size = size,
                sizeText = FileDeleter.formatSize(size),
                icon = iconData,
                isExcluded = isSelected
            )
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Buckets a combined copy of itemListStore and memoryItems by type, in encounter order. For
     * example, image, image, a type 0 file and the memory entry give groups 6 with two items, 0
     * with one and 8 with one.
     */
    fun regroupByKey() {
        groupMap.clear()
        for (d in itemListStore + memoryItems) {
            val group = groupMap[d.type]
            if (group == null) {
                val lis = ArrayList<JunkItem>()
                lis.add(d)
                groupMap.put(d.type, lis)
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

    /**
     * Returns false and does nothing while a scan or clean holds the flag. isClean is handed to
     * addItem as isSelected, so true makes every file excluded.
     */
    @DelicateCoroutinesApi
    fun startScan(
        context: Context,
        isClean: Boolean,
        needContext: Boolean
    ): Boolean {
        if (runningFlagStore.compareAndSet(false, true)) {
            scanJob = GlobalScope.launch(Dispatchers.IO) {
                packageManager = context.packageManager
                // The lazy cast is only evaluated when needContext is true, so a context that is
                // not a ScanCallback matters only then.
                val listener: ScanCallback by lazy { context as ScanCallback }
                if (needContext) {
                    withContext(Dispatchers.Main) {
                        listener.onScanStart()
                    }
                }

                // Clears only the item list. Unlike the extension scan, it leaves memoryItems and
                // fileCache as they are.
                itemListStore.clear()
                val roots = arrayOf(cachePath, filePath, dirPath, scanPath)

                // walk each root directory breadth-first, one group per root
                for (groupId in roots.indices) {
                    queueStore.add(File(roots[groupId]))
                    while (true) {
                        // A null poll ends the current root. A null listFiles result, for a plain
                        // or unreadable entry, is skipped.
                        val dir = queueStore.poll() ?: break
                        val children = dir.listFiles() ?: continue
                        for (child in children) {
                            if (child.isDirectory) {
                                queueStore.add(child)
                            } else {
                                // Every file under root i gets type i. Folders never become items
                                // in this walk; they are only queued.
                                addItem(groupId, "", child, isClean)
                                if (needContext) {
                                    // The item just added is read back with last() so it can be
                                    // reported together with a total that already includes it.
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
                // The flag is released before the final callback, so a new scan or clean may start
                // while the screen handles onScanProgress.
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

    /**
     * Returns the list held in groupMap itself, or a new empty list when that type has no group
     * since the last regroupByKey.
     */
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

    /**
     * Copies itemListStore and sums every size, excluded or not; memoryItems are left out. For
     * example, an empty file stored as 5200 plus a 1000-byte image gives 6200.
     */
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

    /**
     * Sums every size in the group as of the last regroupByKey, or returns 0 when the type has no
     * group.
     */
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
            ?.sumOf { if (!it.isExcluded) it.size else 0L }
            ?: 0L
                .also {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
    }

    /**
     * Same walk as totalSize but skips excluded items, so it is the byte count a clean would
     * target.
     */
    val selectedSize: Long
        get() {
            val tempList = ArrayList<JunkItem>()

            tempList.addAll(itemListStore)

            for (i in 0..9) {

            }

            var sum = 0L
            for (item in tempList) {
                sum += if (!item.isExcluded) item.size else 0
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
                // remaining starts at selectedSize and drops by each deleted item's size. For
                // example, with 500 selected, deleting a 200-byte item reports 300.
                var remaining = selectedSize
                // A CopyOnWriteArrayList iterator walks a snapshot, so removing items inside the
                // loop is allowed and does not skip entries.
                for (item in itemListStore) {
                    if (item.isExcluded) {
                        continue
                    }
                    try {
                        // A false result or an exception leaves the item in the list, leaves
                        // remaining unchanged and sends no onItem. Media items are deleted by path
                        // here as plain files.
                        if (File(item.path).deleteRecursively()) {
                            index += 1
                            remaining -= item.size
                            itemListStore.remove(item)
                            val currentTotal = remaining
                            withContext(Dispatchers.Main) {
                                listener.onItem(index, item.type, item.name, currentTotal)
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
                    // onDone reports the bytes still selected after the loop and always passes
                    // true.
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
        // Cancels only the job started by startClean; cleanEngineStartClean runs in the caller's
        // scope.
        cleanJob?.cancel()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Whichever path it takes, it decrements workSize exactly once before returning, which the
     * walk loop's finish check relies on.
     */
    private suspend fun scanFile(file: File, workSize: AtomicInteger) {
        val children = file.listFiles()
        if (children == null) {
            // Not a listable directory: classify the single file
            val absolutePath = file.absolutePath
            val normalizedPath = FileDeleter.normalize(absolutePath)
            var matched = false
            // The first group whose name prefixes the normalized path wins. Items of type 3 groups
            // are added excluded.
            for (group in fileGroups) {
                val groupName = group.name
                if (normalizedPath.startsWith(groupName)
                    && !normalizedPath.endsWith(StringCodec.decode(""))
                ) {
                    addItem(group.type, group.label, file, group.type == 3)
                    matched = true
                    break
                }
            }
            // Unmatched empty files become excluded group 4 items, unless they sit under an
            // app-suffixed path or end with the decoded marker.
            if (!matched && !absolutePath.endsWith(appliedSuffix)
                && !normalizedPath.endsWith(StringCodec.decode("")) && file.length() == 0L
            ) {
                addItem(4, "", file, true)
            }
            workSize.decrementAndGet()
            return
        }

        // Directory checks run in order: obb or lost-found folders, exact selectedGroups names,
        // the media suffix, app folders, then empty folders. Only a folder that matches none of
        // them gets recorded and has its children queued.
        val length = children.size
        var handled = false

        if (file.absolutePath.endsWith(obbSuffix)
            || file.absolutePath.endsWith(lostFoundSuffix)
        ) {
            handled = true
        }

        if (!handled) {
            // This loop does not stop at the first match, so every entry with the same name adds
            // its own, non-excluded item.
            for (group in selectedGroups) {
                val groupName = group.name

                if (file.absolutePath == groupName) {
                    addItem(group.type, group.label, file)
                    handled = true
                }
            }
        }

        if (!handled && file.absolutePath.endsWith(mediaSuffix)) {
            if (!FileDeleter.normalize(file.absolutePath).endsWith(StringCodec.decode(""))) {
                addItem(5, "", file, true)
                handled = true
            }
        }

        if (!handled && file.absolutePath.endsWith(appliedSuffix)
            && file.absolutePath.startsWith(StringCodec.decode(""))
        ) {
            // The package name is the folder path with a decoded prefix removed, then normalized.
            val packageName =
                FileDeleter.normalize(file.absolutePath.replace(StringCodec.decode(""), ""))

            val labelManager = packageManager
            // If the package is not installed or the lookup throws, the package name itself
            // becomes the label.
            val labelName = try {
                val appInfo =
                    labelManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                labelManager.getApplicationLabel(appInfo).toString()
            } catch (e: Exception) {
                packageName
            }

            val iconManager = packageManager
            val iconDrawable = try {
                val applicationInfo = iconManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                iconManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                null
            } ?: icon

            // An app folder becomes one type -1 item that is not excluded, so it counts in
            // selectedSize.
            addItem(-1, labelName, file, iconData = ItemIcon(labelName, iconDrawable))
            handled = true
        }

        // An empty folder becomes an excluded group 4 item unless its path ends with appliedSuffix
        // or one of the decoded markers.
        if (!handled && length == 0 && !file.absolutePath.endsWith(appliedSuffix)) {
            if (!FileDeleter.normalize(file.absolutePath).endsWith(StringCodec.decode(""))) {
                var checkDir = true
                if (file.absolutePath.endsWith(StringCodec.decode(""))) {
                    checkDir = false
                }

                if (checkDir) {
                    addItem(4, "", file, true)
                    handled = true
                }
            }
        }

        if (!handled) {
            // Unclassified directory: record it and queue its children for scanning
            val fileCache = fileCache
            val itemId = idCounter.incrementAndGet()
            val filePath = file.path
            // Takes a snapshot of the running total at this moment, which is passed as the last
            // value of the folder record.
            val totalSize = totalSize
            val fileType = 0
            fileCache.add(itemId, fileType, filePath, totalSize)
            // The children are handed on before workSize is decremented below, so the walk loop
            // cannot see an empty queue and a zero count while this folder still has children to
            // add.
            DirectoryQueue.addAll(fileQueue, children)
        }
        workSize.decrementAndGet()
    }

    /**
     * The set of items is fixed once from the non-excluded entries in itemCache; anything added
     * later is not deleted. total grows before each delete, so onItem sees a sum that includes the
     * current item. For example, 100 then 250 bytes report 100, then 350, and the summary reports
     * 350.
     */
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
                // Images and videos are removed through the media store, with the item path as the
                // single selection argument.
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
            // The item leaves itemCache whatever the delete returned.
            CleanEngine.itemCache.remove(item)

            // Drops the last folder record sharing this item's id. Records and items draw ids from
            // the same counter, so a match is found only when the ids coincide.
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

        // Groups are rebuilt before the summary, so the screen reads the updated groupMap; the
        // flag is cleared after the summary.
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
}
