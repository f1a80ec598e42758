package unnamed;

import com.obraren.weather.R;

/** The art of the weather screens. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** The icon of a weather type as the server names it (CLEAR_DAY, PARTLY_CLOUDY_NIGHT, LIGHT_RAIN, ...). */
    public static int getWeatherIcon(String weatherType) {
        String type = weatherType == null ? "" : weatherType.toUpperCase(java.util.Locale.ROOT);
        if (type.contains("SNOW")) return R.drawable.weather_icon_snow;
        if (type.contains("RAIN") || type.contains("STORM")) return R.drawable.weather_icon_rain;
        if (type.contains("CLOUD") || type.contains("OVERCAST")) return R.drawable.weather_icon_cloudy;
        if (type.contains("FOG") || type.contains("HAZE") || type.contains("DUST") || type.contains("WIND")) {
            return R.drawable.weather_icon_haze;
        }
        if (type.contains("CLEAR") || type.contains("SUNNY")) return R.drawable.weather_icon_sunny;
        return R.drawable.weather_icon_unknown;
    }

    /** Shows the icon of a weather type in the view (the smart-notification rows). */
    public static void setWeatherIcon(android.widget.ImageView view, String weatherType) {
        view.setImageResource(getWeatherIcon(weatherType));
    }

    private static final String[] WARNING_TYPES = {"", "台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱",
            "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰"};
    private static final String[] WARNING_LEVELS = {"", "蓝色", "黄色", "橙色", "红色"};

    /** The kind of a weather warning by its national code "TTLL" (type, level): "暴雨" for "0202". */
    public static String getWarningTitle(String code) {
        int type = warningPart(code, 0);
        return type > 0 && type < WARNING_TYPES.length ? WARNING_TYPES[type] : "";
    }

    /** The level of a weather warning by its code: "黄色" for "0202", "" when the code names none. */
    public static String getWarningLevel(String code) {
        int level = warningPart(code, 2);
        return level > 0 && level < WARNING_LEVELS.length ? WARNING_LEVELS[level] : "";
    }

    private static int warningPart(String code, int start) {
        if (code == null || code.length() < start + 2) {
            return 0;
        }
        try {
            return Integer.parseInt(code.substring(start, start + 2));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The icon of a weather type (the voice page's name for {@link #getWeatherIcon}). */
    public static int getWeatherIconRes(String weatherType) {
        return getWeatherIcon(weatherType);
    }

    /** Whether a forecast day brings rain or snow: 1 by day, 2 by night only, 0 not at all. */
    public static int getDescType(com.obraren.tools.bean.WForecast15DayBean day) {
        if (day == null) {
            return 0;
        }
        String type = day.dayWeatherType == null ? "" : day.dayWeatherType.toUpperCase(java.util.Locale.ROOT);
        if (type.contains("RAIN") || type.contains("SNOW") || wet(day.dayWeatherCustomDesc)) {
            return 1;
        }
        return wet(day.nightWeatherCustomDesc) ? 2 : 0;
    }

    private static boolean wet(String desc) {
        return desc != null && (desc.contains("雨") || desc.contains("雪"));
    }
}
