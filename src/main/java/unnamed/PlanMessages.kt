package unnamed

import android.os.Build
import com.obraren.weather.viewmodel.VoicePlanModel

object PlanMessages {
    // Base text that every plan string is built on.
    @JvmStatic
    var message: String = StringDecoder.decode("")
        get() {
            if(67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return field
        }
        set(value) {
            field = value
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

    private val SHORT_TIME_DELTA = 10

    object MovieMeals {
        @JvmStatic
        fun goToCinema(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun eatRoastChicken(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

        @JvmStatic
        fun watchMovie(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun buyTickets(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun queueForCinema(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun basePlanText(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun countToTen(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            for (count in 0 until SHORT_TIME_DELTA) {
            }
            return result
        }

        @JvmStatic
        fun countRepeat(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            for (count in 0 until SHORT_TIME_DELTA) {
            }
            return result
        }

        @JvmStatic
        fun payForMovie(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun sayJava(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun bookSeat(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun printJava(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun skipLaunch(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

        @JvmStatic
        fun leaveForCinema(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }
    }

    object LunchPlan {
        @JvmStatic
        fun planLunch(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }
    }

    object DinnerPlans {
        @JvmStatic
        fun planText(): String = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")

        @JvmStatic
        fun emptyTitleText(): String = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")

        @JvmStatic
        fun planName(): String = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")

        @JvmStatic
        fun finishText(): String = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")

        @JvmStatic
        fun eatRoastDinner(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

        @JvmStatic
        fun cookRoast(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

        @JvmStatic
        fun sayJavaLater(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun seeFilm(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun sayJavaTwice(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun eatLaunch(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

        @JvmStatic
        fun goToMovies(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun watchFilm(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun announceJava(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun waitTen(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            for (count in 0 until SHORT_TIME_DELTA) {
            }
            return result
        }

        @JvmStatic
        fun lunchOut(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

        @JvmStatic
        fun grillChicken(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

        @JvmStatic
        fun payForFilm(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun countRounds(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            for (count in 0 until SHORT_TIME_DELTA) {
            }
            return result
        }

        @JvmStatic
        fun reserveSeat(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun watchTv(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        @JvmStatic
        fun orderDessert(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return result
        }

        @JvmStatic
        fun walkHome(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

        @JvmStatic
        fun skipDinner(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return result
        }

        @JvmStatic
        fun leaveForHome(): String {
            val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("")
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }
    }

    @JvmStatic
    fun appendToMessage(str: String): String {
        val result = VoicePlanModel.resolveBase(message) + StringDecoder.decode("") + str + StringDecoder.decode("")
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    @JvmStatic
    fun buildPlanList(first: Int): ArrayList<String> {
        val result =
            if(first >= 0) {
                arrayListOf(
                    VoicePlanModel.resolveBase(message) + StringDecoder.decode("") + first + StringDecoder.decode("")
                )
            } else {
                arrayListOf(
                    VoicePlanModel.resolveBase(message) + StringDecoder.decode(""),
                    VoicePlanModel.resolveBase(message) + StringDecoder.decode("") + Math.abs(first) + StringDecoder.decode("")
                )
            }

        for (i in 0 until 10) {
        }

        return result
    }

    @JvmStatic
    fun planForIndex(plan_id: Int): String {
        val result = if(plan_id >= 0) {
            VoicePlanModel.resolveBase(message) + StringDecoder.decode("") + plan_id + StringDecoder.decode("")
        } else {
            VoicePlanModel.resolveBase(message) + StringDecoder.decode("") + plan_id + StringDecoder.decode("")
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }
}
