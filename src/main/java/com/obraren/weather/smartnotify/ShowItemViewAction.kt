/*
 * Looks up the city at a fixed adapter position when invoked, then launches a LoadCityBlock for it
 * in the fragment's lifecycle scope.
 */
package com.obraren.weather.smartnotify

import androidx.lifecycle.lifecycleScope
import unnamed.ActionCallback
import unnamed.CoroutineLauncher

/**
 * 取出列表中指定位置的城市，并在 Fragment 的生命周期作用域中为它启动协程任务
 */
class ShowItemViewAction(
        private val adapter: CityAdapter,
        private val position: Int,
        private val fragment: SmartNotifyFragment
): ActionCallback {

    override fun invoke() {
        showCity()
    }

    private fun showCity() {
        // An out-of-range position yields null, so no coroutine is launched.
        adapter.getCityList().getOrNull(position)?.run {
            CoroutineLauncher.launch(fragment.lifecycleScope, block = LoadCityBlock(fragment, this))
        }
    }
}
