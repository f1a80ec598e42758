/*
 * Hosts HomeFragment as the screen behind the ARouter path /clean/CleanHomeActivity and hands
 * result code 2003 back to its caller whenever finish is called.
 */
package com.torteren.cleaner.assistant.cleaner_home.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.databinding.HomeActivityBinding
import com.torteren.cleaner.assistant.cleaner_home.fragment.HomeFragment
import com.norredex.point.wall.common.base.BaseActivity
import unnamed.DelayedTask
import unnamed.EventTracker
import unnamed.Scheduler

@Route(path = "/clean/CleanHomeActivity")
class HomeActivity : BaseActivity<HomeActivityBinding>() {

    override fun finish() {
        // Set before super.finish so the result reaches the activity that started this one.
        setResult(2003)
        super.finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): HomeActivityBinding {
        return HomeActivityBinding.inflate(inflater)
    }

    override fun initDelayed() {

        // Hands DelayedTask.task to Scheduler with a 500 ms delay.
        Scheduler.schedule(DelayedTask.task, 500L)
    }

    override fun setupFragment() {
        EventTracker.trackPage(this, false)
        // The page is tracked before the fragment swap, and commitNow attaches the fragment before
        // setupFragment returns.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            HomeFragment(true)
        ).commitNow()
    }
}
