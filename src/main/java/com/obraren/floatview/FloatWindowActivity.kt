/*
 * Shows a floating-window screen whose dialogs depend on an environment check and on
 * battery-optimization status. The permission prompt appears only while optimizations are not
 * ignored and the view model's show count is below three; declining it switches to the pending
 * dialog. Accepting sets a flag that makes onResume post a ResumeRunnable one second later.
 */
package com.obraren.floatview

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obraren.floatview.viewmodel.FloatViewModel

import unnamed.BackgroundPermissionUtils
import unnamed.EnvironmentCheck
import unnamed.EventTracker
import unnamed.PendingDialog
import unnamed.PermissionDialog
import unnamed.ResumeRunnable
import unnamed.Scheduler
import unnamed.StringResolver

class FloatWindowActivity : AppCompatActivity() {

    private lateinit var viewModel: FloatViewModel

    private var pendingDialog: PendingDialog? = null

    private var permissionDialog: PermissionDialog? = null

    private var permissionGranted: Boolean = false

    /**
     * Each activity instance creates its own view model here.
     */
    init {
        viewModel = FloatViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the check fails, onCreate returns before either dialog is built.
        if (!EnvironmentCheck.check()) {
            return
        }
        pendingDialog = PendingDialog(
            this,
            { },
            {
                // This callback of the pending dialog ends the activity.
                finish()
            })
        // The battery-optimization prompt is shown at most three times
        if (!BackgroundPermissionUtils.isIgnoringBatteryOptimizations2(this) &&
            viewModel.getPermissionDialogShowCount() < 3) {
            permissionDialog = PermissionDialog(
                this,
                onActionClick = {
                    if (it) {
                        // onResume reads this flag after the user comes back from the settings
                        // screen.
                        permissionGranted = true
                        BackgroundPermissionUtils.openPermissionSettings(this)
                        EventTracker.track(
                            StringResolver.decrypt(""),
                            StringResolver.decrypt(""),
                            StringResolver.decrypt(""))
                    } else {
                        permissionDialog?.dismiss()
                        pendingDialog?.show()
                    }
                })
            permissionDialog?.show()
            // The count goes up each time the prompt is shown, whatever the user then chooses.
            viewModel.setPermissionDialogShowCount(viewModel.getPermissionDialogShowCount() + 1)
        } else {
            pendingDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionGranted) {
            Scheduler.postDelayed(ResumeRunnable(this), 1_000)
        }
    }

    companion object {
        init {
            StringResolver.decrypt("")
        }
    }
}
