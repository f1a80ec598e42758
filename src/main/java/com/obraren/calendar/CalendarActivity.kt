/*
 * Hosts the calendar screen under the ARouter path "/calendar/CalendarActivity". When
 * EnvironmentCheck.check() passes, it inflates a fragment container and adds a
 * CalendarFragmentQingRi to it. When the check fails, it shows the blank layout and stops.
 */
package com.obraren.calendar

import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import unnamed.EnvironmentCheck

@Route(path = "/calendar/CalendarActivity")
class CalendarActivity : BaseLoadingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed check returns early, so no fragment container or fragment is ever created.
        if (!EnvironmentCheck.check()) {
            setContentView(R.layout._blank)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }

        setContentView(R.layout.activity_fragment)

        // 添加日历
        if (savedInstanceState == null) {
            // This runs only on first creation, because after a recreate the fragment manager
            // restores the existing fragment and adding it again would stack a duplicate.
            val calendarFragment = CalendarFragmentQingRi()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, calendarFragment, "")
                .commitAllowingStateLoss()
        }

        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
