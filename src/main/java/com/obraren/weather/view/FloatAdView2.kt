/*
 * Hosts a rotating banner ad inside this frame layout and slides the layout by its 100dp dimension
 * when it is shown or hidden. loadAd picks an id from adIds and builds an AdWorker with this view
 * as the container. Each show or failure callback posts refreshTask after 20 seconds, and
 * refreshTask calls loadAd again for the next id. The loop stops once the ad is closed, the view
 * detaches, the stored activity finishes or only one id exists. showView and hideView share
 * isShowing and isAnimating, so a slide never starts while another one is running.
 */
package com.obraren.weather.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.weather.R
import java.lang.ref.WeakReference
import unnamed.AdListenerAdapter
import unnamed.AdReporter
import unnamed.CacheKeys
import unnamed.CustomRenderFactory
import unnamed.DimensionUpdateListener
import unnamed.EventTracker
import unnamed.Scheduler
import unnamed.StringResolver

class FloatAdView2(context: Context,
                   attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var isShowing = false
    /**
     * Serves as both the refresh delay and the throttle window in refreshTask: 20,000 ms.
     */
    private val intervalMillis: Long = 20 * 1000L
    private var isAnimating = false
    private var slideAnimator: ObjectAnimator? = null
    private var adClosed = false
    private var isDetached = false

    private val adIds: ArrayList<String>
    private var currentIndex = 0
    private var currentAdId = ""

    private var activityRef: WeakReference<Activity>? = null
    /**
     * Posted by the ad callbacks. If the last recorded failure or show is under 20 s old, it
     * checks again every 2 s instead of loading.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            if (adIds.size == 1) {
                return
            }
            val activity = activityRef?.get() ?: return
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (adClosed) {
                return
            }
            if (isDetached) {
                return
            }
            // The lastFailureTime > 0 test skips the throttle until a callback has recorded a
            // time.
            if (System.currentTimeMillis() - lastFailureTime < intervalMillis && lastFailureTime > 0) {
                Scheduler.postDelayed(this, 2000L)
                return
            }
            // Passes no callback, so only the caller of the first load is notified.
            loadAd(activity, currentAdId, null)
        }

    }
    private var lastFailureTime: Long = 0L

    private val hideTask: Runnable = Runnable {
        hideView()
    }

    /**
     * Fills adIds with four ids when the tracker channel matches and with one otherwise. With one
     * id, refreshTask never reloads.
     */
    init {
        if (StringResolver.resolve("") == EventTracker.instance.channel) {
            adIds = ArrayList<String>().apply {
                add(StringResolver.resolve(""))
                add(StringResolver.resolve(""))
                add(StringResolver.resolve(""))
                add(StringResolver.resolve(""))
            }
        } else {
            adIds = ArrayList<String>().apply {
                add(StringResolver.resolve(""))
            }
        }
    }

    override fun onDetachedFromWindow() {
        isDetached = true
        super.onDetachedFromWindow()
    }

    fun showView() {
        // Cancels a queued hide so it cannot reverse the slide being started.
        Scheduler.cancel(hideTask)

        if (isAnimating) {
            return
        }
        if (isShowing) {
            return
        }

        val viewHeight = resources.getDimension(R.dimen.base_dp_100)

        // Moves the view from 0 to minus its height over 700 ms.
        slideAnimator = ObjectAnimator.ofFloat(this,
                StringResolver.resolve(""),
                0f,
                -viewHeight)
        slideAnimator?.addUpdateListener(DimensionUpdateListener(this, viewHeight))
        slideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                isAnimating = true
            }

            // Only the end of an animation clears isAnimating, so show and hide are ignored until
            // the running slide finishes.
            override fun onAnimationEnd(animation: Animator?) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        slideAnimator?.duration = 700
        slideAnimator?.start()

        isShowing = true
        isAnimating = true
    }

    /**
     * Runs through hideTask and does nothing while a slide is running, after detach, or when the
     * view is already hidden.
     */
    private fun hideView() {
        if (isDetached) {
            return
        }
        if (isAnimating) {
            return
        }
        if (!isShowing) {
            return
        }
        slideAnimator?.reverse()
        isShowing = false
    }

    fun loadAd(activity: Activity, adId: String, callback: ((Boolean) -> Unit)?) {
        if (!CacheKeys.isCinemaFlagSet()) {
            return
        }

        // Only the first activity is kept, and later refreshes load against it even if a different
        // activity is passed.
        if (activityRef == null) {
            activityRef = WeakReference(activity)
        }
        // With four ids, the calls pick indices 0, 1, 2 and 3. Then the range check sees 4 in 2..4
        // and resets the index to 1, so later rounds cycle through 1, 2 and 3, and the first id
        // appears only on the first load.
        currentAdId = if (currentIndex == 0 || adIds.size == 1) {
            // 固定展示第一个id位的发
            adIds[0]
        } else {
            // 后期展示第2至n个id为的轮播
            if (adIds.size in 2..currentIndex) {
                currentIndex = 1
            }
            adIds[currentIndex]
        }
        currentIndex++

        StringResolver.resolve("")
        StringResolver.resolve("") + currentAdId

        val params = AdWorkerParams().apply {
            //必要参数：广告容器
            setBannerContainer(this@FloatAdView2)
            setCusStyleRenderFactory(CustomRenderFactory)
        }

        val request = SceneAdRequest(currentAdId)
        val adWorker = AdWorker(activity, request, params, null)

        //设置广告回调监听
        adWorker.setAdListener(object : AdListenerAdapter() {

            override fun onAdLoaded() {
                StringResolver.resolve("")
                StringResolver.resolve("")
                if (childCount > 0) {
                    // Clears the previous ad so the container holds only the new one.
                    removeAllViews()
                }
                //传入activity，展示广告
                adWorker.show(activity)
            }

            override fun onAdFailed(msg: String) {
                StringResolver.resolve("")
                StringResolver.resolve("") + msg
                // Recording the time arms the throttle in refreshTask.
                lastFailureTime = System.currentTimeMillis()
                Scheduler.postDelayed(refreshTask, intervalMillis)
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                StringResolver.resolve("")
                StringResolver.resolve("")
                lastFailureTime = System.currentTimeMillis()
                Scheduler.postDelayed(refreshTask, intervalMillis)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Blocks every later refreshTask run for this view.
                adClosed = true
                AdReporter.report(StringResolver.resolve(""), "")
            }

            override fun onAdShowed() {
                super.onAdShowed()
                callback?.invoke(true)
                StringResolver.resolve("")
                StringResolver.resolve("")
                // A successful show also sets lastFailureTime, so it restarts the 20 s window just
                // as a failure does.
                lastFailureTime = System.currentTimeMillis()
                Scheduler.postDelayed(refreshTask, intervalMillis)
            }
        })

        //加载广告
        adWorker.load()
    }
}
