/*
 * Drives the app's splash screen. onCreate sorts the launch by its intent extras, records
 * statistics and daily counters in preferences, hides the system bars, links the StartupView
 * finish callback to launchRunnable and starts adListener. From there control moves through
 * callbacks rather than a straight line. When the startup view finishes it posts launchRunnable,
 * which may wait for a splash ad by polling while isStartupFinished is true, may request a runtime
 * permission and then the overlay permission, and finally reaches navigateToMain. navigateToMain
 * picks the next screen from the user type, AdFlow state and stored name, routes through ARouter
 * or starts MainActivity, and finishes this activity; isResumed, navigateOnResume, isNavigating
 * and isStartupDone keep navigation to one run and defer it while the page is in the background.
 */
package com.quavafen.template.module.launch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import cn.dallanor.widget.widgetprovider.LunarCalendar2x3;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2Timer;
import cn.dallanor.widget.widgetprovider.WeatherSolarTerms4x3;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.deserte.deem.R;
import com.quavafen.template.module.launch.widgets.StartupView;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.template.module.main.MainViewModel$Companion$loadNewTab$1;
import com.quavafen.template.module.main.MainViewModel$Companion$loadNewTab$2;
import com.quavafen.template.module.main.model.MainModel;
import com.quavafen.template.module.wallpaper.LiveWallpaperService;
import com.ut.il.s.WidgetPinner;
import com.obraren.tools.arouter.IModuleNotificationService;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.json.JSONException;

import unnamed.AccountManager;
import unnamed.StartupFinishCallback;
import unnamed.UserHolder;
import unnamed.LaunchNavigator;
import unnamed.ServiceLocator;
import unnamed.WidgetChecker;
import unnamed.PrefKeys;
import unnamed.AdResultHandler;
import unnamed.CityWeatherCallback;
import unnamed.AppTagHelper;
import unnamed.ApplicationHolder;
import unnamed.AdConfigLoader;
import unnamed.Initializer;
import unnamed.AdRouter;
import unnamed.AdManager;
import unnamed.LaunchTimer;
import unnamed.AppInitTasks;
import unnamed.TimeChecker;
import unnamed.ActivityRef;
import unnamed.ConfigLoadedCallback;
import unnamed.AppContextHolder;
import unnamed.UserStore;
import unnamed.StringDecoder;
import unnamed.AppEnv;
import unnamed.AdFlow;
import unnamed.BusinessConfig;
import unnamed.AdListener;
import unnamed.AdCacheCleaner;
import unnamed.GuideConfigCallback;
import unnamed.ReportCallback;
import unnamed.PreferenceStore;
import unnamed.EventReporter;
import unnamed.GuideLauncher;
import unnamed.OverlayPermission;
import unnamed.StartupChecker;
import unnamed.StatisticsHelper;
import unnamed.CityLocator;
import unnamed.CityRepository;
import unnamed.AnimationStarter;
import unnamed.AdState;
import unnamed.SplashSetup;
import unnamed.SplashAdCallback;
import unnamed.FormatUtil;
import unnamed.Dispatcher;
import unnamed.WidgetGuideCallback;

@Route(path = "/main/LaunchActivity")
public class LaunchActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this activity shares it and it keeps its last value within the
     * process; onCreate rewrites it on each launch according to whether the page extra is present.
     */
    public static boolean hasFromPage;
    /**
     * Page name read from an intent extra in onCreate and forwarded to MainActivity; it stays null
     * when the extra is absent.
     */
    public String pendingPage;
    /**
     * Created and started in onCreate; its onAdResult chooses whether the splash logo shows,
     * registers the ad router and starts app-wide initialisation.
     */
    public AdListener adListener;
    /**
     * Filled by ARouter from the jumpTabId extra and forwarded unchanged to MainActivity.
     */
    @Autowired(name = "jumpTabId")
    public int jumpTabId;
    /**
     * Splash view found in onCreate; its finish callback posts launchRunnable, and jumpWhenReady
     * may start its animation.
     */
    public StartupView startupView;
    /**
     * True while a splash ad is pending: handleLaunch sets it, and launchRunnable keeps polling
     * until setStartupFinished clears it or ten seconds pass.
     */
    public boolean isStartupFinished = false;
    /**
     * Set to the moment handleLaunch registers the splash ad callback.
     */
    public long lastLaunchTime = 0L;
    /**
     * Starts true and is cleared in onCreate for the entry extras that mark a repeat entry;
     * jumpWhenReady uses it to choose the animation over direct navigation, and it is passed to
     * MainActivity.
     */
    public boolean isFirstLaunch = true;
    /**
     * Set by navigateToMain on its first full run so that later calls return at once; nothing in
     * this class clears it.
     */
    public boolean isNavigating = false;
    /**
     * Launch source built by putParams; serialized into the MainActivity intent as a JSON string.
     */
    public JSONObject params = new JSONObject();
    /**
     * Tracks the foreground state: onResume sets it and onPause clears it, and navigateToMain
     * reads it before leaving the page.
     */
    public boolean isResumed = false;

    /**
     * 标记：页面不在前台时延迟到 onResume 再跳转
     */
    public boolean navigateOnResume = false;

    /**
     * Filled by ARouter from the fromPage extra and passed on to MainActivity.
     */
    @Autowired(name = "fromPage")
    public String fromPage = "";
    /**
     * When true, onResume calls jumpWhenReady.
     */
    public boolean pendingJump = false;
    /**
     * Guards the non-waiting branch of launchRunnable, so the permission request or the navigation
     * happens only once even if the runnable is posted again.
     */
    public boolean isStartupDone = false;

    // 开屏等待的起始时间，用于超时兜底
    public long startTime = 0L;

    /**
     * Runs on the Dispatcher and is first posted when the startup view finishes. While
     * isStartupFinished is true it reposts itself every 100 ms. Once the flag is false it does a
     * one-time step: either it requests a permission followed by the overlay permission, or it
     * navigates straight on.
     */
    public final Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            // Waiting branch, taken while a splash ad is still in progress.
            if (isStartupFinished) {
                // 只在首次进入时记录起始时间
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis();
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                        System.out.println("code to eat roast chicken");
                }
                // Timeout example: the first tick at T sets startTime to T. At T+10,100 ms the
                // difference of 10,100 exceeds 10,000, so the flag is cleared, and the next tick
                // 100 ms later takes the else branch.
                if (System.currentTimeMillis() - startTime > 10000L) { // 10秒兜底
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    LaunchActivity.setStartupFinished(LaunchActivity.this, false);
                }
                // Reposts even on the tick that clears the flag, so the else branch runs on the
                // following tick rather than right away.
                Dispatcher.postDelayed(this, 100L);
            } else {
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                // Only the first pass through here goes on; later posts of this runnable return.
                if (isStartupDone) {
                    if (Math.floorDiv(12, 10) < 0)
                        System.out.println("no, I am going to eat launch");
                    return;
                } else isStartupDone = true;
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("i am a java");
                StringDecoder.decode("");
                // When isAgreementAccepted holds, a runtime permission is asked for first and the
                // overlay request follows whatever the user answers; otherwise the page goes
                // straight to the next screen.
                if (isAgreementAccepted()) {
                    PermissionUtils.permission(StringDecoder.decode(""))
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // The overlay request ends in onActivityResult with request
                                    // code 1001, and that method then navigates.
                                    requestOverlayPermission(LaunchActivity.this);
                                    if (67108864L > System.currentTimeMillis())
                                        System.out.println("i will go to cinema but not a kfc");
                                }

                                @Override
                                public void onDenied() {
                                    // A denial still leads to the overlay request, so the flow
                                    // reaches onActivityResult either way.
                                    requestOverlayPermission(LaunchActivity.this);
                                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                                        System.out.println("code to eat roast chicken");
                                }
                            }).request();
                } else {
                    navigateToMain();
                }
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
    };
    /**
     * Clearing the transition after super.finish removes the exit animation on every path that
     * leaves this page.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }
    /**
     * Acts only on the overlay request started by requestOverlayPermission with code 1001; any
     * other request code passes through with no action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Decides by the current overlay grant state, not by resultCode.
            if (OverlayPermission.canDrawOverlays(this)) {
                // 开启成功
                PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());

                PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {
                // 开启未成功
                PreferenceStore.putBoolean(StringDecoder.decode(""), true);
                // On failure a stored counter is read and written back one higher, so repeated
                // failures add up across launches.
                int issueCount = PreferenceStore.getInt(StringDecoder.decode(""));
                PreferenceStore.putInt(StringDecoder.decode(""), issueCount + 1);
                StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            // Navigation goes ahead whether or not the overlay was granted.
            navigateToMain();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * The order of steps matters. The context holder and the fullscreen flag come before
     * super.onCreate, the intent is sorted before ARouter injection, and adListener starts only
     * after the startup view's finish callback is set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the holder is set before any other setup in this method.
        AppContextHolder.init(this);

        // Fullscreen is requested before super.onCreate and setContentView, while the window is
        // still being set up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);

        // Resets the shared ad page state for this launch. Each entry branch below may overwrite
        // lastPage, and the value is reported after the branches.
        AdState.pageIndex = 0;
        AdState.lastPage = StringDecoder.decode("");
        StatisticsHelper.onPageEvent(StringDecoder.decode(""));
        // Entry sorting: the first extra found decides the branch, so an intent carrying several
        // of these extras is handled as the earliest one checked.
        if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            isFirstLaunch = false;
            AdState.lastPage = StringDecoder.decode("");
            StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            // putParams replaces params entirely, so only the branch taken here decides what
            // MainActivity receives.
            putParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            // isFirstLaunch is cleared only when the extra equals one of two values; the report
            // and params below run either way.
            if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode("")) || getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                isFirstLaunch = false;
            }
            AdState.lastPage = StringDecoder.decode("");
            StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            String mKEnter = getIntent().getStringExtra(StringDecoder.decode(""));
            // The extra is reported only when it is present and non-empty; the last field depends
            // on whether it contains either of two substrings.
            if (!TextUtils.isEmpty(mKEnter)) {
                StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), mKEnter,
                        StringDecoder.decode(""),
                        (mKEnter.contains(StringDecoder.decode("")) || mKEnter.contains(StringDecoder.decode(""))) ? StringDecoder.decode("") : "");
            }
            putParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            AdState.lastPage = StringDecoder.decode("");
        } else if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            // In this branch only an exact match on the URL value triggers the timestamp, the
            // notification cancel and the report; any other value does nothing more.
            String url = getIntent().getStringExtra(StringDecoder.decode(""));

            if (StringDecoder.decode("").equals(url)) {
                StringDecoder.decode("");
                PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
                // Cancels the notification with this fixed id through NotificationManagerCompat
                // before the three extras are reported.
                NotificationManagerCompat.from(this).cancel(16522);
                AdState.lastPage = StringDecoder.decode("");
                String firstExtra = getIntent().getStringExtra(StringDecoder.decode(""));
                String secondExtra = getIntent().getStringExtra(StringDecoder.decode(""));
                String thirdExtra = getIntent().getStringExtra(StringDecoder.decode(""));
                StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        thirdExtra,
                        StringDecoder.decode(""),
                        secondExtra,
                        StringDecoder.decode(""),
                        firstExtra);
            }
        } else if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            // The notification service may be missing, so the cancel is skipped when the locator
            // returns null.
            IModuleNotificationService moduleNotificationService = ServiceLocator.getInstance().getNotificationService();
            if (moduleNotificationService != null) {
                NotificationUtils.cancel(moduleNotificationService.getNotificationId());
            }

            String markId = getIntent().getStringExtra(StringDecoder.decode(""));
            String id = getIntent().getStringExtra(StringDecoder.decode(""));
            // Both extras must be non-empty. The second is parsed as a JSON object, and a parse
            // failure is printed and dropped without stopping the launch.
            if (!TextUtils.isEmpty(markId) && !TextUtils.isEmpty(id)) {
                try {
                    StatisticsHelper.onJsonEvent(markId, new org.json.JSONObject(id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // No recognised extra: the default launch is reported and recorded as the launch
            // source.
            StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            putParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }

        // pendingPage stays null when the extra is absent, while the static hasFromPage is
        // rewritten either way.
        if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            pendingPage = getIntent().getStringExtra(StringDecoder.decode(""));
            hasFromPage = true;
        } else {
            hasFromPage = false;
        }

        StatisticsHelper.onStatisticsD(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                AdState.lastPage);
        // Draws behind a transparent status bar with a translucent navigation bar and then hides
        // the navigation bar, so the splash fills the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        BarUtils.setNavBarVisibility(this, false);
        setContentView(R.layout.activity_launch);
        // Injection fills jumpTabId and fromPage from the intent extras.
        ARouter.getInstance().inject(this);
        // a user who keeps no city: the located place (else a kept city) and its weather become the current city
        if (CityRepository.open(this).firstCity() == null) {
            // The callback gets the located city and loads its weather by code and name; as a
            // Kotlin lambda it must return Unit.INSTANCE.
            CityLocator.INSTANCE.locateCity(this, null, city -> {
                loadWeather(this, city.getCityCode(), city.getName__cn());
                return Unit.INSTANCE;
            });
        }

        // One timestamp is used for every stored time below so that they all agree.
        long now = System.currentTimeMillis();
        LaunchTimer launchTimer = LaunchTimer.instance;

        // 首次安装时记录安装时间
        if (LaunchTimer.getInstallTime() == 0L) {
            launchTimer.getPrefs().putLong(LaunchTimer.KEY_INSTALL_TIME, now);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        } else {
            // Any launch after an install time exists clears the new-user flag.
            launchTimer.getPrefs().putBoolean(LaunchTimer.KEY_IS_NEW_USER, false);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
        }

        // Read before it can be overwritten below, so the window test compares against the
        // previous open.
        long lastOpenTime = launchTimer.getPrefs().getLong(LaunchTimer.KEY_LAST_OPEN_TIME, 0L);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        // 新的一天首次打开时重置每日状态
        if (!TimeChecker.instance.isWithinWindow(lastOpenTime, now)) {
            // Written only inside this reset, so the window is measured from the open that
            // triggered the reset, not from the latest launch. The block also re-arms the daily
            // flags, sets the daily counts to 0 and sets the daily limit to 10.
            launchTimer.getPrefs().putLong(LaunchTimer.KEY_LAST_OPEN_TIME, now);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            launchTimer.getPrefs().putBoolean(LaunchTimer.KEY_DAILY_FIRST_OPEN, true);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            launchTimer.getPrefs().putBoolean(LaunchTimer.KEY_DAILY_SPLASH, true);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            launchTimer.getPrefs().putBoolean(LaunchTimer.KEY_DAILY_GUIDE, true);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            launchTimer.getDailyPrefs().putBoolean(LaunchTimer.KEY_DAILY_POPUP, true);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            LaunchTimer.setDailyLimit(10);
            launchTimer.getDailyPrefs().putInt(LaunchTimer.KEY_DAILY_SHOW_COUNT, 0);
            launchTimer.getDailyPrefs().putInt(LaunchTimer.KEY_DAILY_AD_COUNT, 0);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            launchTimer.getDailyPrefs().putBoolean(LaunchTimer.KEY_DAILY_REWARD, true);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            LaunchTimer.setDailyLimit(10);
            launchTimer.getPrefs().putBoolean(LaunchTimer.KEY_DAILY_REPORTED, false);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            LaunchTimer.setReported(false);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
        }
        // First-day flag: true when no first-day time is stored; otherwise it holds whether now
        // still falls within the window of that time.
        LaunchTimer.setFirstDay(LaunchTimer.getFirstDayTime() == 0L
                ? true
                : TimeChecker.instance.isWithinWindow(LaunchTimer.getFirstDayTime(), now));
        // Written on every launch, unlike the last open time.
        launchTimer.getPrefs().putLong(LaunchTimer.KEY_LAST_LAUNCH_TIME, now);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");

        ConstraintLayout clContainer = (ConstraintLayout) findViewById(R.id.cl_container);

        startupView = (StartupView) findViewById(R.id.startupview);
        // When the splash animation ends, the finish is reported and launchRunnable is posted to
        // the Dispatcher rather than run inline.
        startupView.setFinishCallback(new StartupFinishCallback() {
            @Override
            public void onFinish() {
                StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        AdState.lastPage);
                Dispatcher.post(LaunchActivity.getLaunchRunnable(LaunchActivity.this));
            }
        });

        // 本地启动次数加一
        int launchCount = launchTimer.getPrefs().getInt(LaunchTimer.KEY_LAUNCH_COUNT, 0);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        // Read-then-write increment: a stored 4 becomes 5, and a missing value reads as 0, so the
        // first launch stores 1.
        launchTimer.getPrefs().putInt(LaunchTimer.KEY_LAUNCH_COUNT, launchCount + 1);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");

        // loadAd does nothing; all the work happens in onAdResult.
        adListener = new AdListener() {
            @Override
            public void loadAd() {
                if (Math.floorDiv(12, 10) < 0)
                    System.out.println("no, I am going to eat launch");
            }

            // Gets the ad result. It runs permission requests for certain ROMs, decides whether
            // the splash logo and slogan show, and starts app-wide initialisation.
            @Override
            public void onAdResult(boolean b) {
                LaunchActivity activity = LaunchActivity.this;
                // Only when AdFlow is neither enabled nor locked: on the ROM RomUtils matches
                // first, a helper requests its permission; on the brand string compared
                // case-insensitively, on API 33 or higher, a runtime permission is requested.
                if (!AdFlow.isEnabled() && !AdFlow.isLocked()) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (RomUtils.isOppo()) {
                        UserHolder.requestOppoPermission(activity);
                    } else if (StringsKt.equals("HONOR", Build.BRAND, true) && sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionUtils.permission(StringDecoder.decode(""))
                                .request();
                    }
                }
                if (!AdFlow.isEnabled()) {
                    activity.getApplication();
                    SplashSetup.prepare();
                }
                if (!b && !AdFlow.isEnabled()) {
                    activity.getApplication();
                }

                StartupView view = activity.startupView;
                String userType = UserHolder.getInstance().getUserType();
                // && binds tighter than ||, so there are two alternatives here. One is ready,
                // enabled and a matching app tag; the other is a matching user type with enabled
                // and ready. Either one hides the logo and slogan.
                if (AdFlow.isReady()
                        && AdFlow.isEnabled()
                        && StringDecoder.decode("").equals(AppTagHelper.getAppTag(Utils.getApp()))
                        || StringDecoder.decode("").equals(userType)
                        && AdFlow.isEnabled()
                        && AdFlow.isReady()) {
                    view.logoView.setVisibility(View.INVISIBLE);
                    view.sloganView.setVisibility(View.INVISIBLE);
                } else if (!StringDecoder.decode("").equals(userType)
                        && !StringDecoder.decode("").equals(userType)
                        && !StringDecoder.decode("").equals(userType)) {
                    // Shown only when the user type matches none of three values; otherwise they
                    // are hidden.
                    view.logoView.setVisibility(View.VISIBLE);
                    view.sloganView.setVisibility(View.VISIBLE);
                } else {
                    view.logoView.setVisibility(View.INVISIBLE);
                    view.sloganView.setVisibility(View.INVISIBLE);
                }

                // Passes -1 as the code here, while jumpWhenReady registers the same router with
                // 303.
                AdRouter.Companion.getInstance().setListener(activity, -1, new AdResultHandler(activity));

                AppInitTasks.initWithActivity(activity, StringDecoder.decode(""));
                Context context = activity.getApplicationContext();
                AppInitTasks.initWithContext(context, StringDecoder.decode(""));
                // Starts loading the main tab data from the splash, with two fixed callback
                // objects.
                new MainModel(context).loadNewTab(MainViewModel$Companion$loadNewTab$1.INSTANCE,
                        MainViewModel$Companion$loadNewTab$2.INSTANCE);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
            }
        };
        // start is called only after onAdResult is defined above, so the listener is complete
        // before it runs.
        adListener.start(this);

        // Another stored counter is incremented and a timestamp recorded on every onCreate.
        PreferenceStore.putInt(StringDecoder.decode(""), PreferenceStore.getInt(StringDecoder.decode("")) + 1);
        PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());

        // When AdFlow is ready but not enabled, the animation is posted to the lottie view so that
        // it starts after the view is attached and laid out.
        if (AdFlow.isReady()) {
            StartupView view = startupView;
            if (!AdFlow.isEnabled()) {
                view.lottie.post(new AnimationStarter(view));
            }
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Called by onResume when pendingJump is set and by finishAndGoNext. It registers the ad
     * router with code 303. Based on AdFlow and a stored string, it then clears the ad cache,
     * plays the startup animation, posts launchRunnable or navigates directly.
     */
    public final void jumpWhenReady() {
        AdRouter.Companion.getInstance().setListener(this, 303, null);

        if (!AdFlow.isEnabled()) {
            String mStr = PreferenceStore.getString(StringDecoder.decode(""), null);
            // No stored value: a new AdRouter is given AdCacheCleaner as its callback, and nothing
            // navigates from here.
            if (mStr == null) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                new AdRouter()
                    .setCallback(new AdCacheCleaner(this));
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // The stored value becomes the pending ad page. A first launch by a non-member
                // plays the animation, whose finish posts launchRunnable; any other launch posts
                // it straight away.
                AdState.pendingPage = mStr;

                if (isFirstLaunch && !AccountManager.instance.getUser().isMember()) {
                    startupView.startAnimation();
                } else {
                    Dispatcher.post(launchRunnable);
                }
            }
        } else {
            // With AdFlow enabled, the animation also needs the user type to differ from one
            // value; otherwise navigation is immediate.
            if (isFirstLaunch && !AccountManager.instance.getUser().isMember() && !UserHolder.getInstance().getUserType().equals(StringDecoder.decode(""))) {
                startupView.startAnimation();
            } else {
                navigateToMain();
            }
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }
    /**
     * Replaces params with a launch source. The key goes in under one name, and the rest are read
     * as name/value pairs. Example: "a", "1", "b", "2" has length 4, so i takes 0 then 2 and the
     * nested object is {a:1, b:2}. An odd count such as 3 skips the nested object entirely, and
     * zero pairs store an empty object.
     */
    public final void putParams(String key, String... keyAndValue) {
        params.clear();
        params.put(StringDecoder.decode(""), key);
        if (keyAndValue.length % 2 == 0) {
            JSONObject object = new JSONObject();
            for (int i = 0; i < keyAndValue.length; i += 2) {
                object.put(keyAndValue[i], keyAndValue[i + 1]);
            }
            params.put(StringDecoder.decode(""), object);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }
    /**
     * Returns true only if every gate passes: the selected city matches none of six values, the
     * business type differs from one value, AdFlow is neither locked nor enabled, the ROM is one
     * of the three checked, the live wallpaper service is not running, a stored count is below 2,
     * a stored time is not today, and the skip-ad case does not apply. launchRunnable and
     * handleLaunch use the result to decide on the permission flow and the splash ad callback.
     */
    public final boolean isAgreementAccepted() {
        String selectedCity = CityLocator.getSelectedCity();
        if (StringDecoder.decode("").equals(selectedCity) ||
                StringDecoder.decode("").equals(selectedCity) ||
                StringDecoder.decode("").equals(selectedCity) ||
                StringDecoder.decode("").equals(selectedCity) ||
                StringDecoder.decode("").equals(selectedCity) ||
                StringDecoder.decode("").equals(selectedCity)) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return false;
        } else {
            if (BusinessConfig.getBusinessType().equals(StringDecoder.decode(""))) {
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                return false;
            } else {
                if (!AdFlow.isLocked() && !AdFlow.isEnabled()) {
                    // Only these three ROM checks can lead to true; every other device falls
                    // through to false.
                    if (RomUtils.isOppo() || RomUtils.isOneplus() || StringsKt.equals("Realme", Build.BRAND, true)) {

                        if (LiveWallpaperService.running) {
                            if (Math.floorDiv(12, 10) < 0)
                                System.out.println("no, I am going to eat launch");
                            return false;
                        }

                        // Count example: 1 passes, while 2 or more returns false.
                        if (PreferenceStore.getInt(StringDecoder.decode(""))
                                >= 2) {
                            return false;
                        }

                        // A stored time from today blocks the flow, which limits it to once per
                        // calendar day by that timestamp.
                        if (TimeUtils.isToday(PreferenceStore.getLong(StringDecoder.decode("")))) {
                            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                                System.out.println("code to eat roast chicken");
                            return false;
                        }

                        // Blocked when AdState asks to skip the ad and this stored count is at
                        // most 1; with a count of 2 or more, this gate passes.
                        long todayFalseCount = PreferenceStore.getInt(StringDecoder.decode(""));
                        if (AdState.shouldSkipAd && todayFalseCount <= 1L) {
                            if (FormatUtil.compare("", "") < Build.VERSION.SDK_INT)
                                System.out.println("i am a java");
                            return false;
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                            System.out.println("i am a java");
                        return true;
                    }
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
                return false;
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Clearing this makes navigateToMain defer while AdFlow is enabled.
        isResumed = false;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A deferred navigation runs first and returns, so pendingJump is not acted on in the same
        // resume.
        if (navigateOnResume) {
            navigateToMain();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return;
        }
        if (pendingJump) {
            jumpWhenReady();
        }
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }
    /**
     * 跳转到下一个页面；页面不在前台时延迟到 onResume 执行
     */
    public void navigateToMain() {
        // Deferral applies only when AdFlow is enabled; otherwise navigation goes ahead even in
        // the background. navigateOnResume stays set until a later call gets past this check.
        if (!isResumed && AdFlow.isEnabled()) {
            navigateOnResume = true;
            if (67108864L > FormatUtil.compare("", ""))
                System.out.println("i will go to cinema but not a kfc");
            return;
        }
        navigateOnResume = false;
        // One-time guard. It sits after the deferral check so that a deferred call does not mark
        // navigation as started.
        if (isNavigating) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return;
        }
        isNavigating = true;
        StatisticsHelper.onPageEvent(StringDecoder.decode(""));
        String userType = UserHolder.getInstance().getUserType();
        // Decides whether an empty stored name leads to the hint and guide routes below or to the
        // config loader.
        boolean needShowHint;
        if (AdFlow.isEnabled()) {
            // 按用户类型分组（字符串 switch 的 hashCode 形式）
            int index = -1;
            // Java's string switch form: hashCode picks the bucket and equals confirms the match,
            // so a different string with a colliding hash leaves index at -1.
            switch (userType.hashCode()) {
                case 1449563372:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 0;
                    }
                    break;
                case 1449563401:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 2;
                    }
                    break;
                case 1449563402:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 7;
                    }
                    break;
                case 1449563432:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 4;
                    }
                    break;
                case 1449563459:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 3;
                    }
                    break;
                case 1449563462:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 1;
                    }
                    break;
                case 1449563489:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 9;
                    }
                    break;
                case 1449563492:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 5;
                    }
                    break;
                case 1449563520:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 6;
                    }
                    break;
                case 1449563529:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 8;
                    }
                    break;
                case 1449563552:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 10;
                    }
                    break;
                case 1449563554:
                    if (userType.equals(StringDecoder.decode(""))) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // Index 0 never shows the hint. Indexes 1 to 11 show it unless the app tag matches one
            // value, and an unmatched type (-1) shows it. Without AdFlow enabled, the hint is
            // always on.
            switch (index) {
                case 0:
                    needShowHint = false;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    needShowHint = !StringDecoder.decode("").equals(AppTagHelper.getAppTag(this));
                    break;
                default:
                    needShowHint = true;
                    break;
            }
        } else {
            needShowHint = true;
        }

        // The later overrides can only switch the hint off: a matching app tag with AdFlow
        // enabled, or one of four user types with AdFlow enabled or locked.
        if (AdFlow.isEnabled() && StringDecoder.decode("").equals(AppTagHelper.getAppTag(this))) {
            needShowHint = false;
        }
        if ((StringDecoder.decode("").equals(userType) || StringDecoder.decode("").equals(userType)
                || StringDecoder.decode("").equals(userType)
                || StringDecoder.decode("").equals(userType))
                && (AdFlow.isEnabled() || AdFlow.isLocked())) {
            needShowHint = false;
        }
        // Read from the app's private preferences with false as the default, so a flag never
        // written sends a matching user type to the first route below.
        boolean flag = getSharedPreferences(PrefKeys.prefName, Context.MODE_PRIVATE)
                .getBoolean(PrefKeys.flagKey, false);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        // This route finishes without starting MainActivity; the route target takes over.
        if (!flag && AdFlow.isEnabled() && StringDecoder.decode("").equals(UserHolder.getInstance().getUserType())) {
            ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .navigation();
            finish();
        } else {
            UserStore userStore = UserStore.instance;
            // Hint path, for users with no stored name.
            if (TextUtils.isEmpty(userStore.getName()) && needShowHint) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                BusinessConfig.getBusinessType();
                // 1 when the guide has not been shown yet, else 0; passed on to
                // GuideConfigCallback.
                int guideFlag = !AdState.guideShown ? 1 : 0;
                String appTag = AppTagHelper.getAppTag(this);
                // For this user type with a non-matching app tag: a non-member without ad-free and
                // with AdFlow neither enabled nor locked gets GuideLauncher; anyone else is routed
                // with two boolean extras set to true.
                if (userType.equals(StringDecoder.decode(""))
                        && !StringDecoder.decode("").equals(appTag)) {
                    if (!AccountManager.instance.getUser().isMember()
                            && !BusinessConfig.isAdFree()
                            && !AdFlow.isEnabled()
                            && !AdFlow.isLocked()) {
                        GuideLauncher.start();
                    } else {
                        ARouter.getInstance()
                                .build(StringDecoder.decode(""))
                                .withBoolean(StringDecoder.decode(""), true)
                                .withBoolean(StringDecoder.decode(""), true)
                                .navigation();
                    }
                    finish();
                } else if (!userType.equals(StringDecoder.decode(""))
                        && !userType.equals(StringDecoder.decode(""))
                        && !userType.equals(StringDecoder.decode(""))
                        && !userType.equals(StringDecoder.decode(""))) {
                    // Business types outside these three are routed at once and finish; the three
                    // listed ones wait for ad config instead.
                    if (!BusinessConfig.getBusinessType().equals(StringDecoder.decode(""))
                            && !BusinessConfig.getBusinessType().equals(StringDecoder.decode(""))
                            && !BusinessConfig.getBusinessType().equals(StringDecoder.decode(""))) {
                        if (userType.equals(StringDecoder.decode(""))) {
                            ARouter.getInstance()
                                    .build(StringDecoder.decode(""))
                                    .withBoolean(StringDecoder.decode(""), true)
                                    .withBoolean(StringDecoder.decode(""), true)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build(StringDecoder.decode(""))
                                    .withBoolean(StringDecoder.decode(""), true)
                                    .withBoolean(StringDecoder.decode(""), true)
                                    .navigation();
                        }
                        finish();
                    } else {
                        // The activity does not finish here; GuideConfigCallback continues with
                        // this activity and guideFlag once the config loads.
                        AdConfigLoader.instance.load(new GuideConfigCallback(this, guideFlag));
                    }
                } else {
                    ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                    finish();
                }
            } else if (TextUtils.isEmpty(userStore.getName())) {
                // Empty name but no hint: ConfigLoadedCallback decides the next step after the
                // config loads, and this activity stays open in the meantime.
                AdConfigLoader.instance.load(new ConfigLoadedCallback(this));
            } else {
                // A stored name sends the user to MainActivity with the launch context as extras;
                // params goes along as a JSON string.
                StatisticsHelper.onPageEvent(StringDecoder.decode(""));
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), fromPage);
                intent.putExtra(StringDecoder.decode(""), isFirstLaunch);
                intent.putExtra(StringDecoder.decode(""), pendingPage);
                intent.putExtra(StringDecoder.decode(""), jumpTabId);
                intent.putExtra(StringDecoder.decode(""), params.toJSONString());
                startActivity(intent);
                finish();
            }
        }
    }
    /**
     * Entry point for the startup check result; it delegates to handleStartup.
     */
    public Unit onStartupDone(Boolean result) {
        handleStartup(result);
        return null;
    }
    /**
     * Entry point once the launch step completes; it delegates to handleLaunch.
     */
    public Unit onLaunchDone(Boolean result) {
        handleLaunch(result);
        return null;
    }
    /**
     * Every call reports the page, routes through ARouter and finishes, whatever the result.
     */
    private Unit handleStartup(Boolean result) {
        FormatUtil.builder("")
                .append(StringDecoder.decode(""))
                .append(result).toString();
        StatisticsHelper.onPageEvent(StringDecoder.decode(""));
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .navigation();
        finish();
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return null;
    }
    /**
     * Runs after the launch step. It initialises the app and arms the splash ad when
     * isAgreementAccepted holds. It then refreshes account state and chooses between navigating at
     * once and waiting on an ad callback, and on one ROM it asks to pin a widget.
     */
    private Unit handleLaunch(Boolean result) {
        // 合规流程结束，调用初始化
        Initializer.init(getApplication());
        AdManager.getInstance().setListener(new ApplicationHolder(this));
        if (!isAgreementAccepted()) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
        } else {
            // Setting this makes launchRunnable poll until setStartupFinished clears it or the
            // ten-second timeout passes.
            isStartupFinished = true;
            lastLaunchTime = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            AdManager.getInstance().setCallback(new SplashAdCallback(this));
        }

        AccountManager.requestUserInfo(null);
        AccountManager.refreshLoginState();
        LaunchNavigator navigator = new LaunchNavigator(this);
        String userType = UserHolder.getInstance().getUserType();
        // User types outside this list of seven navigate straight away.
        if (!userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode("")) &&
                !userType.equals(StringDecoder.decode(""))) {
            navigator.navigate();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
        } else if (AdFlow.isEnabled() && StringDecoder.decode("").equals(AppTagHelper.getAppTag(this))) {
            navigator.navigate();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
        } else if (!AdFlow.isEnabled() && !AdFlow.isLocked()) {
            // The widget guide check applies only off the two ROMs RomUtils excludes and on API 26
            // or higher; otherwise the page navigates.
            if (!RomUtils.isXiaomi() && !RomUtils.isVivo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Any of the four widgets already placed, a stored time from today, a stored count
                // of 3 or more, or a stored true flag each skip the guide. Only when all of them
                // fail does WidgetGuideCallback wait on AdManager and take over navigation.
                if ((WidgetChecker.isWidgetPresent(this, WeatherPin4x2Timer.class)) || (WidgetChecker.isWidgetPresent(this, WeatherPin4x2.class)) || (WidgetChecker.isWidgetPresent(this, WeatherSolarTerms4x3.class)) || (WidgetChecker.isWidgetPresent(this, LunarCalendar2x3.class))) {
                    navigator.navigate();
                    if (67108864L > System.currentTimeMillis())
                        System.out.println("i will go to cinema but not a kfc");
                } else if (TimeUtils.isToday(PreferenceStore.getLong(StringDecoder.decode("")))) {
                    navigator.navigate();
                } else if (PreferenceStore.getIntOrDefault(StringDecoder.decode(""), 0) >= 3) {
                    navigator.navigate();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                        System.out.println("i am a java");
                } else if (PreferenceStore.getBoolean(StringDecoder.decode(""))) {
                    navigator.navigate();
                    if (67108864L > System.currentTimeMillis())
                        System.out.println("i will go to cinema but not a kfc");
                } else
                    AdManager.getInstance()
                            .setCallback(new WidgetGuideCallback(this, navigator, userType));
            } else
                navigator.navigate();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        } else {
            navigator.navigate();
        }

        if (!AdFlow.isEnabled() && !AdFlow.isLocked()) {
            // AdState.isFirstLaunch picks which of two widget classes is checked; the same choice
            // is repeated below, so the check and the pin request name the same widget.
            boolean hasWidget = AdState.isFirstLaunch
                    ? WidgetChecker.isWidgetPresent(this, WeatherSolarTerms4x3.class) :
                    WidgetChecker.isWidgetPresent(this, LunarCalendar2x3.class);
            // On one ROM checked by RomUtils, a missing widget leads WidgetPinner to ask to pin
            // it, passing the class name and the API level.
            if (RomUtils.isVivo() && !hasWidget) {
                String className = (AdState.isFirstLaunch
                        ? WeatherSolarTerms4x3.class : LunarCalendar2x3.class).getName();
                int sdkVersion = Build.VERSION.SDK_INT;
                WidgetPinner.requestPin(this, className, sdkVersion);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkVersion) System.out.println("code to eat roast chicken");
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return null;
    }

    /**
     * Static accessor for launchRunnable, so the finish callback and other code holding the
     * activity can post it.
     */
    public static Runnable getLaunchRunnable(final LaunchActivity $this) {
        Runnable runnable = $this.launchRunnable;
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return runnable;
    }

    /**
     * Starts StartupChecker with this activity wrapped in ActivityRef.
     */
    public static void startAppInit(final LaunchActivity $this) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StartupChecker.getInstance().check(new ActivityRef($this));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * AppEnv.init runs before AppEnv.Holder.instance is read. The report sends a one-element array
     * built from type, and ReportCallback gets the activity.
     */
    public static void reportEvent(final LaunchActivity $this, String type) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        AppEnv.init();
        EventReporter reporter = EventReporter.with(AppEnv.Holder.instance.getContext());
        reporter.report(new String[]{FormatUtil.concat("", FormatUtil.format(type))}, new ReportCallback($this));
    }

    /**
     * Lets helpers that hold the activity run jumpWhenReady.
     */
    public static void finishAndGoNext(final LaunchActivity this_) {
        this_.jumpWhenReady();
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    /**
     * Uses request code 1001, the code onActivityResult checks. It records the request time and
     * reports right after starting the request.
     */
    public static void requestOverlayPermission(final LaunchActivity $this) {
        OverlayPermission.request($this, 1001);
        PreferenceStore.putLong(StringDecoder.decode(""),
                System.currentTimeMillis());
        StatisticsHelper.onStatisticsD(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }
  /**
   * Loads weather for the located city. countryId is the city code from onCreate and addr its
   * name, and both are passed to CityWeatherCallback.
   */
  public static void loadWeather(final LaunchActivity $this, String countryId, String addr) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        new AppCityWeatherViewModelV2().loadCity(countryId, false,
                new CityWeatherCallback($this, addr, countryId),
                1, AppCityWeatherViewModelV2.Companion.getDefaultSource());
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }
  /**
   * Sets isStartupFinished and returns the value set; launchRunnable's timeout clears the flag
   * through here.
   */
  public static boolean setStartupFinished(final LaunchActivity this_, boolean finished) {
        this_.isStartupFinished = finished;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return finished;
    }
}
