/*
 * Starts scene ad loads behind two gates, and decides for the location step whether to report at
 * once or ask for permission. loadAd first checks CacheKeys.isCinemaFlagSet(), then the boolean
 * preference stored under sceneIdAlt. Only when both allow it does loadAd build a SceneAdRequest
 * and an AdWorker. It hands the rest of the ad's life to an AdWorkerCallback. The static helpers
 * forward to a given loader, check business type and permissions, or tear a worker down.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.location.dialog.AskLocationProgress2Dialog

/**
 * The constructor is private, so the companion's instance is the only way to obtain an AdLoader2.
 */
class AdLoader2 private constructor() {

    /**
     * Reads the preference under sceneIdAlt, defaulting to false when unset; loadAd refuses to
     * load whenever this same value is true.
     */
    fun isSceneEnabled(): Boolean {
        val enabled = PreferenceStore.getBoolean(sceneIdAlt, false)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return enabled
    }

    /**
     * Returns true only when a load was started, not when an ad arrived; the ad's outcome comes
     * later through AdWorkerCallback. On either refusal the callback first gets onAdFailed(null),
     * so callers learn of it both ways.
     */
    fun loadAd(activity: Activity, backToHome: Boolean, callback: AdListener?): Boolean {
        val scene = StringDecoder.decode("")
        if (!CacheKeys.isCinemaFlagSet()) {
            callback?.onAdFailed(null)
            StringDecoder.decode("")
            StringDecoder.decode("")
            // Only this refusal path runs AdFlow.prepare() and then AdFlow.reset(); the sceneIdAlt
            // refusal below leaves AdFlow untouched.
            AdFlow.prepare()
            StringDecoder.decode("")
            AdFlow.reset()
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return false
        }
        if (PreferenceStore.getBoolean(sceneIdAlt, false)) {
            callback?.onAdFailed(null)
            StringDecoder.decode("")
            StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return false
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        // The same scene string built at the start feeds both the request and AdWorkerCallback, so
        // the listener knows which scene it serves.
        val sceneRequest = SceneAdRequest(scene)
        val adWorker = AdWorker(activity, sceneRequest, null, null)
        // The listener is attached before load() so the worker's load results reach it.
        adWorker.setAdListener(AdWorkerCallback(adWorker, activity, callback, scene, backToHome))
        adWorker.load()
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return true
    }

    companion object {
        /**
         * Both scene ids are computed once when the companion is initialised and never change
         * afterwards.
         */
        @JvmField
        val sceneIdMain: String = StringDecoder.decode("")

        @JvmField
        val sceneIdAlt: String = StringDecoder.decode("")

        @JvmField
        val instance: AdLoader2 = AdLoader2()

        /**
         * Depending on the business type, either reports directly or, when no location
         * permission is granted, asks for it with a dialog.
         */
        @JvmStatic
        fun checkAndShowLocationDialog(loader: AdLoader2, activity: Activity?) {
            // knownType holds when the business type equals the first compared value, and that
            // case goes to the permission branch.
            val knownType = CacheKeys.getBusinessType() == StringDecoder.decode("")
            var i = 0
            // This branch runs when the type matches neither of the first two compared values; it
            // reports only if the type equals a third, and otherwise does nothing.
            if (!knownType && CacheKeys.getBusinessType() != StringDecoder.decode("")) {
                if (CacheKeys.getBusinessType() == StringDecoder.decode("")) {
                    AdReporter.report(StringDecoder.decode(""), "")
                }
            } else {
                // Either one of the two permissions counts as granted.
                val granted = PermissionUtils.isGranted(StringDecoder.decode("")) ||
                    PermissionUtils.isGranted(StringDecoder.decode(""))
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                if (granted) {
                    if (CacheKeys.getBusinessType() == StringDecoder.decode("")) {
                        AdReporter.report(StringDecoder.decode(""), "")
                    }
                } else {
                    // With a null activity and no permission nothing happens; a dialog needs an
                    // activity, and its result goes to LocationCallback.
                    if (activity != null) {
                        val dialog = AskLocationProgress2Dialog(activity, LocationCallback())
                        dialog.show()
                    }
                }
            }
            while (i < 10)
                i++
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        @JvmStatic
        fun showAdWithDefaults(loader: AdLoader2, activity: Activity, backToHome: Boolean, callback: AdListener?, flags: Int): Boolean {
            // Returns loadAd's result unchanged: true means a load began.
            val shown = loader.loadAd(activity, backToHome, callback)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return shown
        }

        @JvmStatic
        fun destroyWorker(worker: AdWorker) {
            try {
                if (!worker.isDestroyed()) {
                    worker.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
        }
    }
}
