/*
 * Shows the cleaner's home screen. It inflates home_fragment, wires the back arrow and the clean
 * button, and fills a four-column grid of tiles. On each resume it refreshes the storage and
 * memory texts and animates the ring from zero up to the storage percent. A tile click comes back
 * through the adapter's callback into open, which chooses the destination from the form of the
 * target string. The companion flag is raised every time a view is created and is never lowered
 * here.
 */
package com.torteren.cleaner.assistant.cleaner_home.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.adapter.HomeFunctionAdapter
import com.torteren.cleaner.assistant.cleaner_home.view.CircleProgressView
import unnamed.BoolResultCallback
import unnamed.CircleProgressUpdater
import unnamed.FileDeleter
import unnamed.HomeFragmentClickListener
import unnamed.ItemData
import unnamed.Iterators
import unnamed.getStorageUsage
import unnamed.getUsedMemoryPercent

/**
 * The cleaner home: how full the storage is (ring and text), how much memory is in use, the clean
 * button (to the junk scan) and the tiles of the file lists and tools. [showBack] shows a back arrow
 * (the fragment fills its own screen).
 */
class HomeFragment(private val showBack: Boolean) : Fragment() {

    /**
     * Fragments need a no-argument constructor so the framework can recreate them. An instance
     * built this way has showBack false, so it never shows the back arrow.
     */
    constructor() : this(false)

    companion object {
        /** Set once a home screen has been shown. */
        @JvmField
        var initFlag = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFlag = true
        val back = view.findViewById<View>(R.id.home_back)
        back.visibility = if (showBack) View.VISIBLE else View.GONE
        // The back arrow hands off to the activity's own back handling, so it takes the same path
        // as the system back key.
        back.setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btn_clean).setOnClickListener(HomeFragmentClickListener(this))

        // The third argument of each tile is its target: either a bare file type, which opens the
        // file list, or a path starting with a slash, which is a route. open tells the two apart
        // by that leading slash.
        val tiles = listOf(
            ItemData(getString(R.string.home_large_file), R.drawable.filemanager_icon_unknown, "LARGE_FILE"),
            ItemData(getString(R.string.home_empty_file), R.drawable.filemanager_icon_folder, "EMPTY_FILE"),
            ItemData(getString(R.string.home_picture), R.drawable.filemanager_icon_image, "PICTURE"),
            ItemData(getString(R.string.home_video), R.drawable.filemanager_icon_video, "VIDEO"),
            ItemData(getString(R.string.home_audio), R.drawable.filemanager_icon_audio, "AUDIO"),
            ItemData(getString(R.string.home_document), R.drawable.filemanager_icon_doc, "DOCUMENT"),
            ItemData(getString(R.string.home_archive_file), R.drawable.filemanager_icon_zip, "ARCHIVE_FILE"),
            ItemData(getString(R.string.home_apk_file), R.drawable.filemanager_icon_xls, "APK_FILE"),
            ItemData(getString(R.string.home_boost), R.drawable.filemanager_icon_pdf, "/boostUI/mainListActivity"),
            ItemData(getString(R.string.home_battery), R.drawable.filemanager_icon_xls, "/batteryUI/mainActivity"),
            ItemData(getString(R.string.home_cpu), R.drawable.filemanager_icon_pdf, "/cpuUI/mainActivity")
        )
        val list = view.findViewById<RecyclerView>(R.id.function_list)
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        list.adapter = HomeFunctionAdapter(tiles, BoolResultCallback { target -> open(target as String) })
    }

    override fun onResume() {
        super.onResume()
        // The figures are recomputed on every resume, so they reflect changes made while another
        // screen was in front.
        showUsage()
    }

    /** A file type opens the file list of that type; a route opens its screen. */
    private fun open(target: String) {
        if (target.startsWith("/")) {
            Iterators.navigate(target, kotlin.Pair("from", "清理首页"))
        } else {
            Iterators.navigate("/file/mainActivity", kotlin.Pair("fileType", target))
        }
    }

    private fun showUsage() {
        // There is nothing to update without a view, which is null before onCreateView and after
        // onDestroyView.
        val view = view ?: return
        val usage = getStorageUsage(requireContext())
        val total = usage[0]
        val used = usage[1]
        // usage holds the total at index 0 and the used amount at index 1. For example, 32 GB used
        // of 128 GB gives 25.0, and the result is clamped to 0..100 for both the text and the
        // ring.
        val percent = (used * 100f / total).coerceIn(0f, 100f)
        view.findViewById<TextView>(R.id.storage_percent).text = getString(R.string.home_percent, percent.toInt())
        view.findViewById<TextView>(R.id.storage_text).text =
            getString(R.string.home_storage, FileDeleter.formatSize(used), FileDeleter.formatSize(total))
        view.findViewById<TextView>(R.id.memory_text).text =
            getString(R.string.home_memory, getUsedMemoryPercent(requireContext()))
        val ring = view.findViewById<CircleProgressView>(R.id.circle_progress)
        // The ring restarts from 0 on every resume and runs for 800 ms, passing each animated
        // value through CircleProgressUpdater together with the ring.
        ValueAnimator.ofFloat(0f, percent).apply {
            duration = 800
            addUpdateListener(CircleProgressUpdater(ring))
            start()
        }
    }
}
