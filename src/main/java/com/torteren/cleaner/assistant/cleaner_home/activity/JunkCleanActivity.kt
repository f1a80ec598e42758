/*
 * Cleans the items a scan left selected when the screen is opened with the isReal extra, and shows
 * the clean's progress. It hangs its callback on CleanEngine, starts the clean on an IO coroutine,
 * and drops the callback in onDestroy. When isReal is missing, or a clean is already running, it
 * shows a finished clean of zero bytes straight away.
 */
package com.torteren.cleaner.assistant.cleaner_home.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obraren.base_clean.CleanEngine
import com.torteren.cleaner.assistant.cleaner_home.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.FileDeleter

/**
 * Clean junk (/junk/cleanActivity): with isReal, deletes the items the scan left selected (CleanEngine)
 * and shows each one as it goes and, at the end, the bytes freed.
 */
class JunkCleanActivity : AppCompatActivity() {

    private lateinit var status: TextView
    private lateinit var result: TextView
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val callback = object : CleanEngine.CleanCallback {
        override fun onStart() {
            status.text = getString(R.string.junk_cleaning)
        }

        override fun onItem(groupId: Int, groupIndex: Int, name: String, total: Long) {
            status.text = getString(R.string.junk_cleaning_item, name, FileDeleter.formatSize(total))
        }

        override fun onDone(total: Long, success: Boolean) {
            status.text = getString(R.string.junk_cleaned, FileDeleter.formatSize(total))
            result.text = FileDeleter.formatSize(total)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.junk_clean_activity)
        status = findViewById(R.id.clean_status)
        result = findViewById(R.id.clean_result)
        val isReal = intent.getBooleanExtra("isReal", false)
        // compareAndSet claims the running flag in one step: if another clean has already set it,
        // this screen starts no second clean and shows the zero-byte result instead.
        if (isReal && CleanEngine.runningFlag.compareAndSet(false, true)) {
            CleanEngine.cleanCallback = callback
            val appContext = applicationContext
            scope.launch { with(CleanEngine) { cleanEngineStartClean(appContext) } }
        } else {
            callback.onDone(0L, true)
        }
    }

    override fun onDestroy() {
        // The engine's callback is cleared only while it is still this screen's, so a newer screen
        // that set its own keeps it.
        if (CleanEngine.cleanCallback === callback) {
            CleanEngine.cleanCallback = null
        }
        super.onDestroy()
    }
}
