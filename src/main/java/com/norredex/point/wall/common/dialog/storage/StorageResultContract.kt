package com.norredex.point.wall.common.dialog.storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system page that grants this app all-files access; the result is whether it has it now. */
class StorageResultContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = Environment.isExternalStorageManager()
}
