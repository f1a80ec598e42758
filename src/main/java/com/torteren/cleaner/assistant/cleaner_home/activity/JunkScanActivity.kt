/*
 * Asks for storage access, then scans the storage with CleanEngine and lists what it finds,
 * grouped by type, for the user to tick. The screen is both CleanEngine's scan callback and the
 * storage helper's listener: onGrant starts the scan, and each progress report rebuilds every row
 * from CleanEngine.groupMap. Ticks are written back into the engine's own items as isExcluded, and
 * the clean button's label is read from the engine's selectedSize. The callback is unset and the
 * scan's scope cancelled in onDestroy.
 */
package com.torteren.cleaner.assistant.cleaner_home.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.base_clean.CleanEngine
import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.adapter.JunkAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.FileDeleter
import unnamed.ItemCheckCallback
import unnamed.JunkGroup
import unnamed.JunkItem
import unnamed.JunkScanClickListener
import unnamed.StorageHelper

/**
 * Scan junk (/junk/scanActivity): asks for the storage first, runs CleanEngine's scan over the whole
 * storage and shows the groups found with their sizes; the user ticks what to clean and the clean
 * button (JunkScanClickListener) opens the clean screen.
 */
open class JunkScanActivity : AppCompatActivity(), CleanEngine.ScanCallback, StorageHelper.StorageListener {

    /** The page that opened this one (extra "from"). */
    @JvmField
    var fromPage: String = ""

    /** The page code the storage dialog reports (1: junk clean). */
    protected open val storageFrom = 1

    private lateinit var status: TextView
    private lateinit var cleanButton: TextView
    private lateinit var adapter: JunkAdapter
    /**
     * Scan work runs on IO threads; SupervisorJob keeps one failed child from cancelling the
     * others, and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.junk_scan_activity)
        fromPage = intent.getStringExtra("from") ?: ""
        status = findViewById(R.id.junk_status)
        cleanButton = findViewById(R.id.junk_clean_btn)
        adapter = JunkAdapter(ItemCheckCallback { row, checked -> onChecked(row, checked) })
        val list = findViewById<RecyclerView>(R.id.junk_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        cleanButton.setOnClickListener(JunkScanClickListener(this))
        // Both calls take this screen as their StorageListener: a grant starts the scan in
        // onGrant, and a cancel closes the screen.
        StorageHelper.requestStorage(this, this)
        StorageHelper.showStorageDialog(this, storageFrom, this)
    }

    override fun onGrant() {
        // With no external storage mounted there is nothing to scan, so the screen says so and
        // never registers as the callback.
        if (!CleanEngine.isExternalStorageMounted) {
            status.text = getString(R.string.junk_no_storage)
            return
        }
        CleanEngine.scanCallback = this
        with(CleanEngine) { scope.startScan(true, applicationContext, true) }
    }

    override fun onCancel() {
        finish()
    }

    override fun onScanStart() {
        status.text = getString(R.string.junk_scanning)
        adapter.setData(emptyList())
    }

    override fun onScanProgress(total: Long) {
        status.text = getString(R.string.junk_found, FileDeleter.formatSize(total))
        val rows = ArrayList<JunkGroup>()
        // Groups are listed in ascending type order, so -1 comes first, and each group's row is
        // followed at once by the rows of its items.
        for (type in CleanEngine.groupMap.keys.sorted()) {
            val items: List<JunkItem> = CleanEngine.getGroup(type)
            val name = groupName(type)
            // A group row's id is -type - 100, e.g. type 4 gives -104 and type -1 gives -99. The
            // group shows ticked while any of its items is not excluded.
            rows.add(
                JunkGroup(
                    -type - 100, type, name, true, FileDeleter.formatSize(CleanEngine.getGroupSize(type)),
                    isGroup = true, isCheck = items.any { !it.isExcluded }
                )
            )
            for (item in items) {
                rows.add(
                    JunkGroup(
                        item.id, type, name, true, item.sizeText, isGroup = false, isCheck = !item.isExcluded,
                        fileName = item.name, path = item.path, appIcon = item.icon?.drawable
                    )
                )
            }
        }
        adapter.setData(rows)
        showSelected()
    }

    override fun onGroupFound(groupId: Int, groupIndex: Int, item: JunkItem, total: Long) {
        status.text = item.path
    }

    /** A tick on a group row applies to all its items; on an item row to that item. */
    private fun onChecked(row: JunkGroup, checked: Boolean) {
        for (item in CleanEngine.getGroup(row.type)) {
            // The tick is stored inverted, as isExcluded on the engine's item, and showSelected
            // then reads the new size back from the engine.
            if (row.isGroup || item.id == row.id) {
                item.isExcluded = !checked
            }
        }
        showSelected()
    }

    private fun showSelected() {
        cleanButton.text = getString(R.string.junk_clean_selected, FileDeleter.formatSize(CleanEngine.selectedSize))
    }

    /**
     * Types -1 and 4 to 8 have names of their own; any other type is shown as plain files.
     */
    private fun groupName(type: Int): String = getString(
        when (type) {
            -1 -> R.string.junk_group_app_cache
            4 -> R.string.junk_group_empty
            5 -> R.string.junk_group_thumbnails
            6 -> R.string.junk_group_images
            7 -> R.string.junk_group_videos
            8 -> R.string.junk_group_memory
            else -> R.string.junk_group_files
        }
    )

    override fun onDestroy() {
        // Cleared only while it is still this screen, so the registration of a later scan screen
        // survives.
        if (CleanEngine.scanCallback === this) {
            CleanEngine.scanCallback = null
        }
        scope.cancel()
        super.onDestroy()
    }
}
