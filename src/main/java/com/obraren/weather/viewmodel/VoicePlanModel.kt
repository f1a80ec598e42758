package com.obraren.weather.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.ServerShopPaidBean
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.bean.AnimType
import unnamed.AccountManager
import unnamed.BoolResultCallback
import unnamed.CityInfoProvider
import unnamed.ModuleRegistry
import unnamed.NetRequest
import unnamed.PlanFileConsumer
import unnamed.PlanMessages
import unnamed.PlanMessages.MovieMeals
import unnamed.PlaybackController
import unnamed.PreferenceStore
import unnamed.Scheduler
import unnamed.StringDecoder
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

/**
 * The voice broadcast's data: the city's weather page (from the server), the voice packs on sale (free and paid),
 * the chosen pack, its clip files (downloaded from the server into [baseDir]) and the broadcast that is built from
 * them: [planList] (the clips in order) and [pairs] (what the page shows meanwhile).
 */
class VoicePlanModel() {
    var owner: Any? = null
        private set

    constructor(fragment: Fragment) : this() {
        owner = fragment
        releaseOnDestroy(fragment)
    }

    constructor(activity: Activity) : this() {
        owner = activity
        (activity as? LifecycleOwner)?.let { releaseOnDestroy(it) }
    }

    private fun releaseOnDestroy(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && instance === this) instance = null
        })
    }

    /** The weather page of the current city. */
    @JvmField
    val pageData = MutableLiveData<WPageDataBean>()

    /** The voice packs on sale (the shop's answer). */
    @JvmField
    val planData = MutableLiveData<ServerShopPaidBean>()

    /** Whether a broadcast of this model plays. */
    @JvmField
    val playing = MutableLiveData(false)

    /** Whether the last broadcast played to its end. */
    @JvmField
    var lastCompleted = false

    /** Told each part of the broadcast as it ends (true while it plays on) — the page reveals its cards by it. */
    @JvmField
    var callback: ((Boolean, PairBean) -> kotlin.Unit)? = null

    /** The clips of the broadcast, in order. */
    @JvmField
    val planList = ArrayList<String>()

    /** The parts of the broadcast and their lengths. */
    @JvmField
    val pairs = ArrayList<PairBean>()

    /** The packs whose download runs now. */
    @JvmField
    val downloadingPlanIds = ArrayList<String>()

    init {
        instance = this
    }

    fun getPlanData(): MutableLiveData<ServerShopPaidBean> = planData

    fun summaryLiveData(): MutableLiveData<ServerShopPaidBean> = planData

    /** Keeps the folder where the voice clips are kept, and makes it. */
    fun savePlan(path: String?) {
        if (!path.isNullOrEmpty()) {
            baseDir = File(path)
        }
        baseDir.mkdirs()
    }

    /** Asks the server for the current city's weather and for the voice packs. */
    fun submit() {
        val context = Utils.getApp()
        ModuleRegistry.getInstance().loadWeather(
            CityInfoProvider.getCity(context), CityInfoProvider.getSource(context),
            object : IResponse<WPageDataBean> {
                override fun onSuccess(data: WPageDataBean?) {
                    if (data != null) pageData.value = data
                }

                override fun onFailure(code: String?, msg: String?) {
                    Log.w(TAG, "weather: $code $msg")
                }
            })
        NetRequest.build(NetRequest.url(StringDecoder.decode(""))).execute(object : IResponse<ServerShopPaidBean> {
            override fun onSuccess(data: ServerShopPaidBean?) {
                if (data != null) planData.value = data
            }

            override fun onFailure(code: String?, msg: String?) {
                Log.w(TAG, "voice packs: $code $msg")
            }
        })
    }

    /** Whether the chosen pack's clips are here, so that the page can broadcast. */
    fun isVoicePlanEnabled(): Boolean = isValidFile(File(File(baseDir, dirName()), dirName()))

    /**
     * Chooses a voice pack: a free one (or any, for a member) becomes the pack of the broadcasts; a paid one is
     * refused for a user who is not a member.
     */
    fun selectPlan(item: ServerShopPaidBean.ItemInfoBean): Boolean {
        if (item.isPayForUse && !isMember()) {
            return false
        }
        commodityId = item.outerCommodityId ?: ""
        return true
    }

    /** Starts a new broadcast: forgets the clips and parts of the last one and makes the clip folder. */
    fun prepareDownloadFiles() {
        planList.clear()
        pairs.clear()
        baseDir.mkdirs()
    }

    fun preparePlan() = prepareDownloadFiles()

    /** Whether the clip folder holds the clips. */
    fun prepareLocalOrDownloadFiles(dir: File): Boolean = isValidFile(dir)

    fun isValidFile(dir: File): Boolean = dir.isDirectory && (dir.list()?.isNotEmpty() == true)

    fun checkVoiceFile(dir: File): Boolean = isValidFile(dir)

    /**
     * Downloads the clips of the pack [name] (its archive, from the shop's audio list) into [baseDir]; a paid pack
     * only for a member.
     */
    fun downloadFiles(name: String) {
        val item = planData.value?.audioList?.let { list ->
            list.firstOrNull { it.outerCommodityId == name } ?: list.firstOrNull { !it.isPayForUse }
        } ?: return
        if (item.isPayForUse && !isMember()) return
        val url = serverUrl(item.downloadUrl) ?: return
        val planId = item.outerCommodityId ?: name
        if (downloadingPlanIds.contains(planId)) return
        downloadingPlanIds.add(planId)
        val target = File(File(baseDir, name), name)
        val consumer = PlanFileConsumer(planId, this, name, target, BoolResultCallback { ready ->
            Log.i(TAG, "pack $planId ready: $ready")
        })
        Scheduler.execute {
            val file = download(url, File(Utils.getApp().cacheDir, "plan_$planId.zip"))
            Scheduler.post { consumer.accept(file) }
        }
    }

    fun resetPlan(name: String) = downloadFiles(name)

    /** Unpacks a downloaded pack archive into the pack's folder. */
    fun saveVoiceFile(file: File, name: String) {
        val dir = File(baseDir, name)
        dir.mkdirs()
        ZipInputStream(file.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(dir, entry.name)
                if (out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    if (entry.isDirectory) out.mkdirs() else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
        file.delete()
    }

    /** Where the video of a pack is kept once downloaded, "" while it is not. */
    fun resolveAudioPath(url: String): String {
        val file = cachedFile(url)
        return if (file.isFile && file.length() > 0) file.path else ""
    }

    /** Downloads the video of a pack (from the app's server) to play it from here next time. */
    fun saveAudio(url: String) {
        val source = serverUrl(url) ?: return
        val file = cachedFile(url)
        if (file.isFile || downloadingPlanIds.contains(url)) return
        downloadingPlanIds.add(url)
        Scheduler.execute {
            val tmp = download(source, File(file.path + ".part"))
            tmp?.renameTo(file)
            Scheduler.post { downloadingPlanIds.remove(url) }
        }
    }

    /**
     * Builds the current weather's broadcast into [list] and its parts into [pairs]: the time, the weather now, the
     * temperature, the air, the wind, today's and tomorrow's forecast and the end.
     */
    fun addPlan(data: WPageDataBean, list: MutableList<String>) {
        pairs.clear()
        val now = data.realTimeWeather
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        addPart(list, AnimType.TIME, MovieMeals.goToCinema(), PlanMessages.planForIndex(hour), MovieMeals.countToTen())
        if (now != null) {
            addPart(list, AnimType.REALTIME_WEATHER, MovieMeals.watchMovie(), PlanMessages.appendToMessage(now.weatherCustomDesc ?: ""))
            addPart(list, AnimType.TEMPERATURE, *PlanMessages.buildPlanList(now.temperature).toTypedArray(), MovieMeals.basePlanText())
        }
        data.airQuality?.let {
            addPart(list, AnimType.AIR, MovieMeals.buyTickets(), PlanMessages.planForIndex(it.aqi))
        }
        if (now != null) {
            addPart(list, AnimType.WIND, PlanMessages.appendToMessage(now.windDirection ?: ""), PlanMessages.appendToMessage(now.windLevel ?: ""))
        }
        val days = data.forecast15DayWeathers?.forecast15DayWeathers.orEmpty()
        days.getOrNull(1)?.let { addDay(list, AnimType.TODAY_WEATHER, MovieMeals.queueForCinema(), it) }
        days.getOrNull(2)?.let { addDay(list, AnimType.TOMORROW_WEATHER, MovieMeals.leaveForCinema(), it) }
        addPart(list, AnimType.FINISH, MovieMeals.sayJava())
        pairs.add(PairBean("", 200, AnimType.NONE))
    }

    private fun addDay(list: MutableList<String>, anim: AnimType, title: String, day: WForecast15DayBean) {
        val clips = ArrayList<String>()
        clips.add(title)
        clips.add(PlanMessages.appendToMessage(day.dayWeatherCustomDesc ?: ""))
        day.temperature?.let {
            clips.addAll(PlanMessages.buildPlanList(it.min))
            clips.add(MovieMeals.payForMovie())
            clips.addAll(PlanMessages.buildPlanList(it.max))
            clips.add(MovieMeals.basePlanText())
        }
        addPart(list, anim, *clips.toTypedArray())
    }

    private fun addPart(list: MutableList<String>, anim: AnimType, vararg clips: String) {
        list.addAll(clips)
        pairs.add(PairBean(clips.joinToString(""), clips.sumOf { PlaybackController.measureText(it) }, anim))
    }

    /** The forecast line of the voice page: the weather of two days with their temperatures. */
    fun buildSummary(first: WForecast15DayBean, second: WForecast15DayBean, separator: String): String =
        dayText(first) + separator + dayText(second)

    private fun dayText(day: WForecast15DayBean): String {
        val desc = if (day.dayWeatherCustomDesc == day.nightWeatherCustomDesc || day.nightWeatherCustomDesc.isNullOrEmpty()) {
            day.dayWeatherCustomDesc ?: ""
        } else {
            day.dayWeatherCustomDesc.orEmpty() + "/" + day.nightWeatherCustomDesc
        }
        val t = day.temperature ?: return desc
        return desc + " " + t.min + "~" + t.max + "°"
    }

    private fun cachedFile(url: String): File {
        val dir = File(Utils.getApp().cacheDir, "voice_video")
        dir.mkdirs()
        return File(dir, Integer.toHexString(url.hashCode()) + ".mp4")
    }

    companion object {
        private const val TAG = "VoicePlanModel"
        private const val KEY_PLAN = "voice_plan_commodity_id"

        /** The chosen room (background) of the broadcast (VoicePlanRoomBgDialog). */
        @JvmField
        val selectPlanRoomTypeId = MutableLiveData<Int>()

        /** The model made last (the plan files' listeners reach it). */
        @JvmField
        var instance: VoicePlanModel? = null

        /** Where the packs' clips are kept: one folder a pack. */
        @JvmStatic
        var baseDir: File = File(Utils.getApp().filesDir, "voice_plan")

        /** The folder of the current weather's clips (the same store). */
        @JvmStatic
        val cacheDir: File
            get() = baseDir

        /** The chosen voice pack ("" for the default one). */
        @JvmStatic
        var commodityId: String
            get() = PreferenceStore.getString(KEY_PLAN, StringDecoder.decode("")) ?: ""
            set(value) = PreferenceStore.putString(KEY_PLAN, value)

        /** The folder name of the chosen pack's 15-day clips. */
        @JvmStatic
        fun dirName(): String = commodityId

        /** The folder name of the chosen pack's current-weather clips. */
        @JvmStatic
        fun fileName(): String = commodityId

        /** The path that a clip's name follows: the clips folder of the pack [name]. */
        @JvmStatic
        fun resolveBase(name: String): String = File(File(baseDir, name), name).path + File.separator

        @JvmStatic
        fun formatMessage(name: String): String = resolveBase(name)

        @JvmStatic
        fun isMember(): Boolean = AccountManager.instance.user?.isMember == true

        /** A URL on the app's server (a path is taken as one there); null for any other host. */
        private fun serverUrl(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            if (!url.contains("://")) return NetRequest.url(url)
            return if (url.startsWith(NetRequest.baseUrl())) url else null
        }

        private fun download(url: String, to: File): File? {
            return try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                try {
                    if (connection.responseCode != 200) return null
                    to.parentFile?.mkdirs()
                    connection.inputStream.use { input -> FileOutputStream(to).use { input.copyTo(it) } }
                    to
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Log.w(TAG, "download $url", e)
                null
            }
        }
    }
}
