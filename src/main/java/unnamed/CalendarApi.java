package unnamed;

import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;

/**
 * The calendar's requests to the app's server ({@link NetRequest}): the coming solar terms, and a zodiac sign's
 * fortune. The paths are this build's own (the first commit has no CalendarApi).
 */
public final class CalendarApi {
    public static final String PATH_SOLAR_TERMS = "calendar/solarTerms";
    public static final String PATH_ZODIAC_FORTUNE = "calendar/zodiacFortune";

    private static final CalendarApi API = new CalendarApi();

    private CalendarApi() {
    }

    public static CalendarApi getApi() {
        return API;
    }

    /** The coming solar terms (the first three are shown). */
    public void fileList(IResponse<ArrayList<ChineseSolarTermBean>> callback) {
        NetRequest.build(NetRequest.url(PATH_SOLAR_TERMS)).execute(callback);
    }

    /** Today's fortune of the sign with the given key. */
    public void getZodiacFortune(String star, IResponse<ZodiacFortuneBean> callback) {
        NetRequest.build(NetRequest.url(PATH_ZODIAC_FORTUNE)).param("star", star).execute(callback);
    }
}
