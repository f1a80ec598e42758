package unnamed;

/** App-wide state of the launch and ad flow, shared between the launcher and the screens after it. */
public final class AdState {

    private AdState() {
    }

    /** Index of the page the app was entered on (0: the launcher). */
    public static int pageIndex;
    /** Where the launcher was entered from (notification, widget, push, icon). */
    public static String lastPage;
    /** The page the launcher hands on to, read from the stored start page. */
    public static String pendingPage;
    /** Whether the new-user guide has been shown in this run. */
    public static boolean guideShown;
    /** First day after install (set by LaunchTimer.setFirstDay). */
    public static boolean isFirstLaunch;
    /** Set when the overlay-permission prompt is to be skipped this time. */
    public static boolean shouldSkipAd;
    /** Set when an ad web page was opened (ActivityTracker). */
    public static boolean webViewOpened;
    /** Set while an ad is on screen. */
    public static boolean adShown;
    /** The zodiac sign (0-11) whose fortune the calendar tab shows first. */
    public static int starIndex;
    /** Set when the main screen opened the voice tab because a voice pack is ready (MainTabsObserver). */
    public static boolean voicePlanShown;
    /** Set when the realtime card's broadcast button asks the main screen to open its voice tab. */
    public static boolean pendingOpen;
    /** Sunrise and sunset of each city shown, by city code (h12: CityWeatherObserver). */
    public static java.util.Map<String, kotlin.Pair<String, String>> sunTimeMap = new java.util.HashMap<>();
    /** Whether a city's page draws over a dark picture, by the city's title (h12: WeatherPageChangeListener). */
    public static java.util.HashMap<String, Boolean> adStates = new java.util.HashMap<>();
}
