/*
 * Runs a calendar screen: it binds the views of calendar_fragment, shows a month calendar, the
 * first three entries of a solar-term list, the day's fortune for one entry of starItems as
 * five-image rows, four holiday rows and banner ads. initViews binds every view field, sets
 * currentDate to now, wires listeners and ends by calling initData, which parses starJson into
 * starItems, requests the solar terms and calls loadZodiacFortune for selectedIndex;
 * onFragmentShown calls initData again. Ads go through refreshAd, which allows one attempt per 30
 * seconds of lastAdTime and stops while isHidden or adShowing is true. refreshRunnable then calls
 * loadBannerAd, and that method's listener stamps lastAdTime and calls refreshAd again, so loads
 * repeat while the screen is visible. The static methods take the fragment as a parameter and read
 * or write its fields; the anonymous callbacks in this class use several of them.
 */
package com.obraren.calendar;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import unnamed.Iterators;
import com.necer.calendar.Miui9Calendar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.calendar.net.bean.StarItemBean;
import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.calendar.view.CustomCalendarPainter;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.calendar.viewmodel.HolidayViewModel;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import unnamed.CalendarApi;
import unnamed.ActionClickListener;
import unnamed.SolarTermsClickListener;
import unnamed.TianchengClickListener;
import unnamed.AccountManager;
import unnamed.BaiyangClickListener;
import unnamed.CalendarChangeListener;
import unnamed.EventTracker;
import unnamed.JuxieClickListener;
import unnamed.CalendarHideClickListener;
import unnamed.FortuneObserver;
import unnamed.SheshouClickListener;
import unnamed.AdListenerAdapter;
import unnamed.ChunvClickListener;
import unnamed.CalendarFragmentClickListener;
import unnamed.CalendarObserver;
import unnamed.CalendarLifecycle;
import unnamed.ShiziClickListener;
import unnamed.StringResolver;
import unnamed.AppContextHolder;
import unnamed.TianxieClickListener;
import unnamed.SetStarClickListener;
import unnamed.CacheKeys;
import unnamed.ShuangziClickListener;
import unnamed.PreferenceStore;
import unnamed.AdRenderer;
import unnamed.JinniuClickListener;
import unnamed.ShuipingClickListener;
import unnamed.AdState;
import unnamed.AdEntryReporter;
import unnamed.DatePickerClickListener;
import unnamed.HolidayClickHandler;
import unnamed.Scheduler;
import unnamed.MojieClickListener;

@Route(path = "/calendar/CalendarFragment")
public class CalendarFragment extends LayoutBaseFragment implements CalendarLifecycle {

    /**
     * A constant zero; it is not read by any code in this class.
     */
    public static final int defaultIndex = 0;
    public String adSceneId = "";
    /**
     * Built in initViews from adSceneId and passed to every SceneAdRequest, so it must be set
     * before loadBannerAd runs.
     */
    public SceneAdPath adPath;
    /**
     * Index into starItems for the zodiac entry whose fortune is shown. initViews and
     * onFragmentShown copy it from AdState.starIndex, and loadZodiacFortune reads it through
     * initData.
     */
    public int selectedIndex = 0;
    public ImageView backButton, actionIcon, loveStar1, loveStar2, loveStar3, loveStar4, loveStar5;
    public ImageView workStar1, workStar2, workStar3, workStar4, workStar5, starIcon, lunarBackground;
    public ConstraintLayout dialogLayout, lunarLayout, actionBarLayout;
    public ImageView moneyStar1, moneyStar2, moneyStar3, moneyStar4, moneyStar5;
    public ImageView summaryStar1, summaryStar2, summaryStar3, summaryStar4, summaryStar5;
    public ImageView solarTerm1Icon, solarTerm2Icon, solarTerm3Icon;
    public ViewGroup yijiLayout;
    public LinearLayout sheshouLayout, tianxieLayout, tianchengLayout, chunvLayout, shiziLayout, juxieLayout;
    public LinearLayout shuangziLayout, jinniuLayout, baiyangLayout, shuangyuLayout, shuipingLayout, mojieLayout;
    public TextView titleText, generalTxt, solarTerm1Name, solarTerm1Time, solarTerm1Remain;
    public TextView solarTerm2Name, solarTerm2Time, solarTerm2Remain, solarTerm3Name, solarTerm3Time;
    public TextView solarTerm3Remain, setStarText, starName, starTime;
    public TextView weekOfYearText, weekDayText, lunarYearText, lunarMonthText, lunarDayText, lunarDateText;
    public TimePickerView timePicker;
    public TextView yiText, jiText;
    /**
     * Holds the last value produced by formatDate. initViews writes it, and so does the action
     * icon's click handler.
     */
    public String dateText;
    public FrameLayout adContainer0, adContainer1, adContainer2, adContainer3;
    /**
     * The date passed to CalendarDetailActivity when the yi/ji row or the lunar block is clicked;
     * initViews seeds it with the current time.
     */
    public Date currentDate;
    /**
     * Millisecond timestamp of the last ad load, failure or show, written by the loadBannerAd
     * listener. It stays 0 until the first callback, and refreshAd treats 0 as "no ad yet" and
     * skips the 30-second wait.
     */
    public long lastAdTime;
    public CalendarViewModel calendarViewModel;
    public CalendarDetailViewModel detailViewModel;
    public Miui9Calendar calendarView;
    public LinearLayout moreLayout, moreLayout2;
    /**
     * Starts true; no code in this class changes it, and isRefreshEnabled only reads it.
     */
    public boolean refreshEnabled = true;
    public ImageView closeButton;
    /**
     * JSON text that initData parses into starItems, so its contents decide which zodiac entries
     * exist and how many.
     */
    public String starJson = StringResolver.fileList("");
    /**
     * Entries parsed from starJson. loadZodiacFortune indexes into this list, so selectedIndex
     * must be a valid position in it.
     */
    public ArrayList<StarItemBean> starItems = new ArrayList<>();
    /**
     * When true, refreshAd returns at once and no further ad attempts are made; the listener's
     * onAdClosed sets it.
     */
    public boolean adShowing = false;
    /**
     * Mirrors visibility from setUserVisibleHint; while it is true, refreshAd does nothing,
     * including when a delayed re-check fires.
     */
    public boolean isHidden = false;

    /**
     * A single shared instance, so setUserVisibleHint and onAdClosed can cancel it with
     * Scheduler.removeCallbacks; an anonymous Runnable created per post could not be cancelled
     * that way.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            CalendarFragment.showAdContainers(CalendarFragment.this);
        }
    };

    /**
     * Sets the five work images from a level string. The string's hashCode picks a case, and
     * equals against the resolved string confirms the match. Case 49 gives one ic_xingxing1 and
     * four ic_xingxing2, and each case up to 53 adds one more ic_xingxing1. Case 48 gives five
     * ic_xingxing2. Any other string leaves the images unchanged, and a null string throws
     * NullPointerException at hashCode.
     */
    public static void setWorkStars(CalendarFragment fragment, String star) {
        // Switching on hashCode lets the code jump to one case before doing a full string
        // comparison. Two different strings can share a hash, so each case still checks equals
        // before changing any image.
        switch (star.hashCode()) {
            case 49:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 50:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 51:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 52:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 53:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing1);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing1);
                }
                break;
            // This case is listed last but still takes part in the hash lookup; case order in a
            // switch does not change which case matches.
            case 48:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.workStar1.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar2.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.workStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Assigns and returns the same value, so a caller can set the flag inside an expression.
     */
    public static boolean setAdShowing(CalendarFragment fragment, boolean showing) {
        fragment.adShowing = showing;
        return showing;
    }

    public static boolean isShowingAd(CalendarFragment fragment) {
        return fragment.adShowing;
    }

    public static TimePickerView getTimePicker(CalendarFragment fragment) {
        return fragment.timePicker;
    }

    public static TextView getSolarTerm3Time(CalendarFragment fragment) {
        return fragment.solarTerm3Time;
    }

    /**
     * Returns the date it stored, so the assignment can be chained.
     */
    public static Date setCurrentDate(CalendarFragment fragment, Date date) {
        fragment.currentDate = date;
        return date;
    }

    public static TextView getSolarTerm2Remain(CalendarFragment fragment) {
        return fragment.solarTerm2Remain;
    }

    /**
     * Returns false for any fragment passed in; the argument is not read.
     */
    public static boolean isDisabled(CalendarFragment fragment) {
        return false;
    }

    /**
     * Lets the delayed Runnable in refreshAd re-enter refreshAd through a static call, so that it
     * does not need an instance reference.
     */
    public static void requestRefresh(CalendarFragment fragment) {
        fragment.refreshAd();
    }

    public static Date getCurrentDate(CalendarFragment fragment) {
        return fragment.currentDate;
    }

    public static String formatDateOf(CalendarFragment fragment, Date date) {
        return fragment.formatDate(date);
    }

    public static long setLastAdTime(CalendarFragment fragment, long time) {
        fragment.lastAdTime = time;
        return time;
    }

    /**
     * Returns a raw ArrayList, which is why loadZodiacFortune casts each element back to
     * StarItemBean.
     */
    public static ArrayList getStarItems(CalendarFragment fragment) {
        return fragment.starItems;
    }

    public static ImageView getStarIcon(CalendarFragment fragment) {
        return fragment.starIcon;
    }

    /**
     * Uses the same hash-and-equals mapping as setWorkStars, applied to the five money images. For
     * example, a string that hashes to 51 and passes equals sets three ic_xingxing1 and two
     * ic_xingxing2.
     */
    public static void setMoneyStars(CalendarFragment fragment, String star) {
        switch (star.hashCode()) {
            case 49:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 50:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 51:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 52:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 53:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing1);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing1);
                }
                break;
            case 48:
                if (star.equals(StringResolver.fileList(""))) {
                    fragment.moneyStar1.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar2.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar3.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar4.setImageResource(R.drawable.ic_xingxing2);
                    fragment.moneyStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            default:
                break;
        }
    }

    public static boolean isRefreshEnabled(CalendarFragment fragment) {
        return fragment.refreshEnabled;
    }

    /**
     * Body of refreshRunnable, so it runs only when refreshAd posts it. It makes banner containers
     * 1 and 2 visible, but only container 1 receives an ad load.
     */
    public static void showAdContainers(CalendarFragment fragment) {
        StringResolver.fileList("");
        StringResolver.fileList("");
        StringResolver.fileList("");
        fragment.adContainer1.setVisibility(View.VISIBLE);
        fragment.adContainer2.setVisibility(View.VISIBLE);
        // loadBannerAd returns early unless CacheKeys.isCinemaFlagSet() is true, so the containers
        // can become visible even though no ad is requested.
        fragment.loadBannerAd(fragment.adContainer1, StringResolver.fileList(""));
    }

    /**
     * The lint suppression covers the SimpleDateFormat instances below, which are built without an
     * explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    public void initData(){
        // Rebuilds starItems from starJson on every call, replacing any earlier list before
        // loadZodiacFortune reads it below.
        starItems = (ArrayList<StarItemBean>) JSON.parseArray(starJson, StarItemBean.class);
        // The request is asynchronous. The code after it, including loadZodiacFortune, runs
        // without waiting for the solar terms to arrive.
        CalendarApi.getApi().fileList(new IResponse<ArrayList<ChineseSolarTermBean>>() {
            @Override
            public void onSuccess(ArrayList<ChineseSolarTermBean> chineseSolarTermBeans) {
                // Fewer than three entries, or a null list, leaves all three solar-term rows as
                // they were; entries after the third are ignored.
                if (chineseSolarTermBeans != null && chineseSolarTermBeans.size() >= 3) {
                    try {
                        String icon = chineseSolarTermBeans.get(0).getLink();
                        EventTracker.loadImage(icon, 26, solarTerm1Icon);
                        solarTerm1Name.setText(chineseSolarTermBeans.get(0).getDesc());
                        // Two formats are used per row: the inner one parses getDayStr and the
                        // outer one reformats the result for display. Both patterns come from
                        // resolved strings.
                        SimpleDateFormat format = new SimpleDateFormat(StringResolver.fileList(""));
                        Date date1 = new SimpleDateFormat(StringResolver.fileList("")).parse(chineseSolarTermBeans.get(0).getDayStr());
                        // SimpleDateFormat.parse either returns a Date or throws, so this check
                        // only guards against a null result before format is called.
                        Objects.requireNonNull(date1);
                        solarTerm1Time.setText(format.format(date1));
                        // Only the first row wraps the day count with resolved text before and
                        // after it. The second and third rows show the bare number.
                        solarTerm1Remain.setText(StringResolver.fileList("") + chineseSolarTermBeans.get(0).getDaysRemaining() + StringResolver.fileList(""));

                        String icon2 = chineseSolarTermBeans.get(1).getLink();
                        EventTracker.loadImage(icon2, solarTerm2Icon);
                        solarTerm2Name.setText(chineseSolarTermBeans.get(1).getDesc());
                        SimpleDateFormat format2 = new SimpleDateFormat(StringResolver.fileList(""));
                        Date date2 = new SimpleDateFormat(StringResolver.fileList("")).parse(chineseSolarTermBeans.get(1).getDayStr());
                        Objects.requireNonNull(date2);
                        solarTerm2Time.setText(format2.format(date2));
                        // Reads the view through the static accessor; the effect is the same as
                        // setting solarTerm2Remain directly.
                        CalendarFragment.getSolarTerm2Remain(CalendarFragment.this).setText(String.valueOf(chineseSolarTermBeans.get(1).getDaysRemaining()));
                        String icon3 = chineseSolarTermBeans.get(2).getLink();
                        EventTracker.loadImage(icon3, solarTerm3Icon);
                        solarTerm3Name.setText(chineseSolarTermBeans.get(2).getDesc());
                        TextView timeView3 = CalendarFragment.getSolarTerm3Time(CalendarFragment.this);
                        SimpleDateFormat format3 = new SimpleDateFormat(StringResolver.fileList(""));
                        Date date3 = new SimpleDateFormat(StringResolver.fileList("")).parse(chineseSolarTermBeans.get(2).getDayStr());
                        Objects.requireNonNull(date3);
                        timeView3.setText(format3.format(date3));
                        solarTerm3Remain.setText(String.valueOf(chineseSolarTermBeans.get(2).getDaysRemaining()));

                    } catch (ParseException e) {
                        // A parse failure in any row ends the block there, so later rows keep
                        // their old text. For example, a bad date in entry 1 leaves rows 2 and 3
                        // untouched.
                        e.printStackTrace();
                    }
                }
            }

            // An empty failure handler: on error, the solar-term views keep whatever they last
            // showed.
            @Override
            public void onFailure(String errMsg, String errCode) {

            }
        });
        // Runs right after the solar-term request is sent, using the starItems just parsed, so the
        // fortune request and the solar-term request are in flight together.
        loadZodiacFortune(selectedIndex);


    }

    /**
     * Visibility drives the ad loop. Becoming visible starts an attempt at once, and hiding
     * cancels any posted refreshRunnable.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clearing isHidden must come before refreshAd, because refreshAd returns immediately
        // while isHidden is true.
        if (isVisibleToUser) {
            this.isHidden = false;
            refreshAd();
        } else {
            this.isHidden = true;
            // Only refreshRunnable is cancelled here. A 2-second re-check already posted by
            // refreshAd still fires, but it then finds isHidden true and stops.
            Scheduler.removeCallbacks(this.refreshRunnable);
        }
    }

    /**
     * The lint suppression covers the discarded Disposables returned by subscribe.
     */
    @SuppressLint("CheckResult")
    public final void setupClickListeners() {

        titleText.setOnClickListener(new DatePickerClickListener(this));
        // throttleFirst passes the first click and drops any others for 2 seconds. A rapid double
        // tap therefore opens CalendarDetailActivity once, and observeOn moves the handling onto
        // the main thread before startActivity.
        Iterators.clicks(yijiLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // Passes currentDate under the resolved key. The detail screen receives
                        // whatever date was current at the moment of the click, not when the
                        // listener was set.
                        bundle.putSerializable(StringResolver.fileList(""), currentDate);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }


                });
        // initViews hides actionIcon with GONE, so this handler runs only if another part of the
        // code makes the icon visible again.
        actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Resets the calendar to today: the formatted date is stored in dateText and then
                // passed to calendarView.jumpDate via setCalendarLabel.
                Date date = new Date(System.currentTimeMillis());
                dateText = formatDate(date);
                setCalendarLabel(formatDate(date));
                // Reports the click to the analytics helper; the method is also marked for that
                // instrumentation.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same 2-second throttle and navigation as the yi/ji row, with an analytics event sent
        // before the activity starts.
        Iterators.clicks(lunarLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {

                        EventTracker.track(StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""));
                        Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StringResolver.fileList(""), currentDate);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        // Each listener receives this fragment, so it can reach the fragment's public fields and
        // its static helpers.
        moreLayout.setOnClickListener(new SolarTermsClickListener(this));
        moreLayout2.setOnClickListener(new ActionClickListener(this));
        setStarText.setOnClickListener(new SetStarClickListener(this));
        // The dialog background and the close button share one listener class, so a tap on either
        // one runs the same handling.
        dialogLayout.setOnClickListener(new CalendarHideClickListener(this));
        closeButton.setOnClickListener(new CalendarHideClickListener(this));
        // Each zodiac layout gets its own listener class. Changing which layout maps to which
        // entry means editing the matching class, not this method.
        mojieLayout.setOnClickListener(new MojieClickListener(this));
        shuipingLayout.setOnClickListener(new ShuipingClickListener(this));
        shuangyuLayout.setOnClickListener(new CalendarFragmentClickListener(this));
        baiyangLayout.setOnClickListener(new BaiyangClickListener(this));
        jinniuLayout.setOnClickListener(new JinniuClickListener(this));
        shuangziLayout.setOnClickListener(new ShuangziClickListener(this));
        juxieLayout.setOnClickListener(new JuxieClickListener(this));
        shiziLayout.setOnClickListener(new ShiziClickListener(this));
        chunvLayout.setOnClickListener(new ChunvClickListener(this));
        tianchengLayout.setOnClickListener(new TianchengClickListener(this));
        tianxieLayout.setOnClickListener(new TianxieClickListener(this));
        sheshouLayout.setOnClickListener(new SheshouClickListener(this));
    }

    /**
     * Formats with a resolved pattern. A null date throws NullPointerException at getTime before
     * any formatting happens.
     */
    public final String formatDate(Date date) {
        StringResolver.fileList("");
        StringResolver.fileList("");
        date.getTime();
        // A new SimpleDateFormat on each call, because SimpleDateFormat instances are not
        // thread-safe and should not be shared without care.
        SimpleDateFormat format = new SimpleDateFormat(StringResolver.fileList(""));
        return format.format(date);
    }

    /**
     * The instance-method form of the hash-and-equals mapping in setWorkStars, applied to the
     * summary images. For example, a match on case 50 gives two ic_xingxing1 and three
     * ic_xingxing2.
     */
    public final void setSummaryStars(String star) {
        switch (star.hashCode()) {
            case 49:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 50:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 51:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 52:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            case 53:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing1);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing1);
                }
                break;
            case 48:
                if (star.equals(StringResolver.fileList(""))) {
                    summaryStar1.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar2.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar3.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar4.setImageResource(R.drawable.ic_xingxing2);
                    summaryStar5.setImageResource(R.drawable.ic_xingxing2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gatekeeper for every ad attempt. When hidden or already showing, it does nothing. Within 30
     * seconds of the last ad event it polls again every 2 seconds, and otherwise it posts
     * refreshRunnable at once.
     */
    public final void refreshAd() {
        if (this.isHidden || this.adShowing) return;
        long now = System.currentTimeMillis();
        // The lastAdTime > 0 term lets the very first attempt through. For example, if an ad event
        // happened 10,000 ms ago, 10,000 < 30,000, so a re-check is posted; about ten 2-second
        // checks later the difference passes 30,000 and refreshRunnable is posted.
        if (now - this.lastAdTime < 30000L && this.lastAdTime > 0) {
            // Too soon since the last ad: check again shortly
            Scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CalendarFragment.requestRefresh(CalendarFragment.this);
                }
            }, 2000);
        } else {
            // Posts the shared refreshRunnable instead of calling showAdContainers directly, so
            // setUserVisibleHint and onAdClosed can still cancel it before it runs.
            Scheduler.post(this.refreshRunnable);
        }
    }


    /**
     * Sets the inherited isLoaded flag, may load the container 3 banner, reloads selectedIndex
     * from AdState.starIndex and then calls initData, so the fortune shown follows the current
     * starIndex.
     */
    @Override
    public void onFragmentShown() {
        isLoaded = true;
        CacheKeys fileList = CacheKeys.fileList;
        // In this class adContainer0 is assigned only in initViews, so the non-null check requires
        // initViews to have run first; the banner itself goes into adContainer3.
        if (CacheKeys.isCinemaFlagSet() && adContainer0 != null) {
            String configId = StringResolver.fileList("");
            loadBannerAd(adContainer3, configId);
        }
        // Must come before initData, because initData passes selectedIndex to loadZodiacFortune.
        selectedIndex = AdState.starIndex;
        initData();
        EventTracker.track(StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(""));
    }

    /**
     * Calls calendarView.jumpDate with the string; the callers in this class pass formatDate
     * output.
     */
    public final void setCalendarLabel(String string) {
        calendarView.jumpDate(string);
    }

    /**
     * Saves the index and requests the fortune for starItems[ListIndex].icon. The guard handles a
     * null or empty list, but the index itself must be between 0 and size minus 1, or get throws
     * IndexOutOfBoundsException before any request is made.
     */
    public final void loadZodiacFortune(int ListIndex) {
        if (starItems != null && starItems.size() > 0) {
            // Saves the index under a resolved key before the request, so it is stored even if the
            // request later fails.
            PreferenceStore.saveString(StringResolver.fileList(""), ListIndex);
            CalendarApi.getApi().getZodiacFortune(starItems.get(ListIndex).icon, new IResponse<ZodiacFortuneBean>() {
                @Override
                public void onSuccess(ZodiacFortuneBean zodiacFortuneBean) {
                    // Both the response and its getDay() value must be non-null; otherwise the
                    // view is left as it was.
                    if (zodiacFortuneBean != null) {
                        if (zodiacFortuneBean.getDay() != null) {
                            ImageView STARIcon = CalendarFragment.getStarIcon(CalendarFragment.this);
                            String icon = ((StarItemBean) CalendarFragment.getStarItems(CalendarFragment.this).get(ListIndex)).icon;
                            int star_icon = 0;
                            // Maps the entry's icon string to a drawable by hashCode, then
                            // confirms with equals. If no case matches, star_icon stays 0 and that
                            // 0 is what gets passed to setImageResource.
                            switch (icon.hashCode()) {
                                case 104075812:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_mojie;
                                    }
                                    break;
                                case -179150693:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_shuiping;
                                    }
                                    break;
                                case -186600010:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_shuangyu;
                                    }
                                    break;
                                case -341253685:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_baiyang;
                                    }
                                    break;
                                case -1159921493:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_jinniu;
                                    }
                                    break;
                                case -186599991:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_shuangzi;
                                    }
                                    break;
                                case 101497449:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_juxie;
                                    }
                                    break;
                                case 109407971:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_shizi;
                                    }
                                    break;
                                case 94642808:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_chunv;
                                    }
                                    break;
                                case -1762450889:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_tiancheng;
                                    }
                                    break;
                                case -1324717326:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_tianxie;
                                    }
                                    break;
                                case 2057945003:
                                    if (icon.equals(StringResolver.fileList(""))) {
                                        star_icon = R.drawable.ic_sheshou;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // The name and time come from starItems, but the general text and the
                            // star rows come from the day portion of the response.
                            STARIcon.setImageResource(star_icon);
                            starName.setText(((StarItemBean) CalendarFragment.getStarItems(CalendarFragment.this).get(ListIndex)).name);
                            starTime.setText(((StarItemBean) CalendarFragment.getStarItems(CalendarFragment.this).get(ListIndex)).time);
                            generalTxt.setText(zodiacFortuneBean.getDay().getGeneral_txt());
                            // The summary, money, love and work rows each parse their own level
                            // string with the same hash-and-equals scheme. A null value in any of
                            // them throws at hashCode and stops the rows that follow.
                            setSummaryStars(zodiacFortuneBean.getDay().getSummary_star());
                            CalendarFragment.setMoneyStars(CalendarFragment.this, zodiacFortuneBean.getDay().getMoney_star());
                            // The love row is mapped inline with ic_aiqing1 and ic_aiqing2. The
                            // fill pattern is the same: case 49 gives one ic_aiqing1 and each case
                            // up to 53 adds one more, while case 48 gives none.
                            final String loveStar = zodiacFortuneBean.getDay().getLove_star();
                              switch (loveStar.hashCode()) {
                                  case 49:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing2);
                                      }
                                      break;
                                  case 50:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing2);
                                      }
                                      break;
                                  case 51:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing2);
                                      }
                                      break;
                                  case 52:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing2);
                                      }
                                      break;
                                  case 53:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing1);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing1);
                                      }
                                      break;
                                  case 48:
                                      if (loveStar.equals(StringResolver.fileList(""))) {
                                          loveStar1.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar2.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar3.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar4.setImageResource(R.drawable.ic_aiqing2);
                                          loveStar5.setImageResource(R.drawable.ic_aiqing2);
                                      }
                                      break;
                                  default:
                                      break;
                              }
                            // Set last, so an exception in an earlier row leaves the work images
                            // unchanged.
                            CalendarFragment.setWorkStars(CalendarFragment.this, zodiacFortuneBean.getDay().getWork_star());
                        }
                    }
                }

                // An empty failure handler: the previously shown fortune stays on screen.
                @Override
                public void onFailure(String errMsg, String errCode) {

                }
            });
        }
    }


    /**
     * Adds a dropdown arrow to the right of the title text.
     */
    public final void setupDropdownIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_downopen);

        // setCompoundDrawables draws a drawable using its own bounds, so without this call the
        // arrow would have zero size; here the bounds are set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        titleText.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_fragment;
    }

    /**
     * Loads one banner into the given container. It does nothing unless
     * CacheKeys.isCinemaFlagSet() is true, the container is non-null and adId is non-empty. The
     * listener below feeds every outcome back into the refreshAd loop.
     */
    public final void loadBannerAd(ViewGroup container, String adId) {
        CacheKeys fileList = CacheKeys.fileList;
        if (!CacheKeys.isCinemaFlagSet()) {
            return;
        }
        if (container == null || TextUtils.isEmpty(adId)) return;
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        // The render factory returns an AdRenderer only for ad type 51 and only when adId equals
        // the resolved string; in every other case it returns null. The lambda captures adId.
        params.setCusStyleRenderFactory((adType, context, group, nativeAd) -> {
            if (adType == 51 && StringResolver.fileList("").equals(adId)){
                return new AdRenderer(context, group, adId);
            }
            return null;
        });
        // Uses adPath, which initViews builds, so this method should run only after initViews.
        SceneAdRequest request = new SceneAdRequest(adId, adPath);
        AdWorker adWorker = new AdWorker(getActivity(), request, params, null);
        // Each load creates a new AdWorker and a new listener; the listener is bound to this
        // container and adId through the captured variables.
        adWorker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                // Stamping the time on load makes the next refreshAd wait 30 seconds from this
                // point.
                lastAdTime = System.currentTimeMillis();
                // The checks use reference equality, so only containers 3 and 1 are cleared of
                // their old views before the new ad is shown.
                if (container == adContainer3) {
                    adContainer3.removeAllViews();
                }
                if (container == adContainer1) {
                    adContainer1.removeAllViews();
                }
                // Shows the ad only after it has loaded; adWorker.load at the end of this method
                // is what starts the process.
                adWorker.show(getActivity());
            }

            // Failures also update lastAdTime before refreshAd, so a failing ad is retried no
            // sooner than 30 seconds later, not immediately.
            @Override
            public void onAdFailed(String msg) {
                lastAdTime = System.currentTimeMillis();
                refreshAd();
            }

            @Override
            public void onAdShowFailed() {
                lastAdTime = System.currentTimeMillis();
                refreshAd();
            }

            // After an ad is shown, refreshAd schedules the next attempt; the 30-second throttle
            // spaces out the loop.
            @Override
            public void onAdShowed() {
                super.onAdShowed();
                lastAdTime = System.currentTimeMillis();
                refreshAd();
            }

            // After a close, adShowing becomes true and the pending refreshRunnable is cancelled,
            // so every later refreshAd call returns at once.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adShowing = true;
                Scheduler.removeCallbacks(refreshRunnable);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
            }
        });
        // Starts the load; all further work happens in the listener callbacks above.
        adWorker.load();
    }


    /**
     * Binds all views, sets up the view models, the action bar, the calendar and the listeners,
     * fills the holiday rows and then calls initData. Every field used elsewhere in this class is
     * assigned here, so initViews must run before any other method touches the UI.
     */
    @Override
    public void initViews() {
        // Seeds selectedIndex before initData runs at the end of this method.
        selectedIndex = AdState.starIndex;
        // adPath must be built before loadBannerAd can create a SceneAdRequest.
        adPath = new SceneAdPath(adSceneId, "");
        AdEntryReporter.getInstance(getContext())
                .reportEntry(adPath.getActivityEntrance(), adPath.getActivitySource());
        backButton = rootView.findViewById(R.id.back_button);
        // The back button and the action icon are bound but hidden.
        backButton.setVisibility(View.GONE);
        actionBarLayout = rootView.findViewById(R.id.actionbar);
        titleText = rootView.findViewById(R.id.tv_bar_title);
        actionIcon = rootView.findViewById(R.id.iv_action);
        actionIcon.setVisibility(View.GONE);
        calendarView = rootView.findViewById(R.id.calendarLayout);
        lunarLayout = rootView.findViewById(R.id.layout_lundar);
        moreLayout = rootView.findViewById(R.id.ll_more);
        moreLayout2 = rootView.findViewById(R.id.ll_more2);
        generalTxt = rootView.findViewById(R.id.tv_general_txt);
        solarTerm1Icon = rootView.findViewById(R.id.iv_solarTerms1);
        solarTerm1Name = rootView.findViewById(R.id.tv_solarTerms1);
        solarTerm1Time = rootView.findViewById(R.id.tv_solarTermsTime1);
        solarTerm1Remain = rootView.findViewById(R.id.tv_solarTermsResidueTime1);
        solarTerm2Icon = rootView.findViewById(R.id.iv_solarTerms2);
        solarTerm2Name = rootView.findViewById(R.id.tv_solarTerms2);
        solarTerm2Time = rootView.findViewById(R.id.tv_solarTermsTime2);
        solarTerm2Remain = rootView.findViewById(R.id.tv_solarTermsResidueTime2);
        solarTerm3Icon = rootView.findViewById(R.id.iv_solarTerms3);
        solarTerm3Name = rootView.findViewById(R.id.tv_solarTerms3);
        solarTerm3Time = rootView.findViewById(R.id.tv_solarTermsTime3);
        solarTerm3Remain = rootView.findViewById(R.id.tv_solarTermsResidueTime3);
        summaryStar1 = rootView.findViewById(R.id.iv_summary_star1);
        summaryStar2 = rootView.findViewById(R.id.iv_summary_star2);
        summaryStar3 = rootView.findViewById(R.id.iv_summary_star3);
        summaryStar4 = rootView.findViewById(R.id.iv_summary_star4);
        summaryStar5 = rootView.findViewById(R.id.iv_summary_star5);
        moneyStar1 = rootView.findViewById(R.id.iv_money_star1);
        moneyStar2 = rootView.findViewById(R.id.iv_money_star2);
        moneyStar3 = rootView.findViewById(R.id.iv_money_star3);
        moneyStar4 = rootView.findViewById(R.id.iv_money_star4);
        moneyStar5 = rootView.findViewById(R.id.iv_money_star5);
        loveStar1 = rootView.findViewById(R.id.iv_love_star1);
        loveStar2 = rootView.findViewById(R.id.iv_love_star2);
        loveStar3 = rootView.findViewById(R.id.iv_love_star3);
        loveStar4 = rootView.findViewById(R.id.iv_love_star4);
        loveStar5 = rootView.findViewById(R.id.iv_love_star5);
        workStar1 = rootView.findViewById(R.id.iv_work_star1);
        workStar2 = rootView.findViewById(R.id.iv_work_star2);
        workStar3 = rootView.findViewById(R.id.iv_work_star3);
        workStar4 = rootView.findViewById(R.id.iv_work_star4);
        workStar5 = rootView.findViewById(R.id.iv_work_star5);
        dialogLayout = rootView.findViewById(R.id.cl_Dialog);
        closeButton = rootView.findViewById(R.id.iv_close);
        mojieLayout = rootView.findViewById(R.id.ll_mojie);
        shuipingLayout = rootView.findViewById(R.id.ll_shuiping);
        shuangyuLayout = rootView.findViewById(R.id.ll_shuangyu);
        baiyangLayout = rootView.findViewById(R.id.ll_baiyang);
        jinniuLayout = rootView.findViewById(R.id.ll_jinniu);
        shuangziLayout = rootView.findViewById(R.id.ll_shuangzi);
        juxieLayout = rootView.findViewById(R.id.ll_juxie);
        shiziLayout = rootView.findViewById(R.id.ll_shizi);
        chunvLayout = rootView.findViewById(R.id.ll_chunv);
        tianchengLayout = rootView.findViewById(R.id.ll_tiancheng);
        tianxieLayout = rootView.findViewById(R.id.ll_tianxie);
        sheshouLayout = rootView.findViewById(R.id.ll_sheshou);
        setStarText = rootView.findViewById(R.id.tv_setStar);
        starIcon = rootView.findViewById(R.id.iv_star);
        starName = rootView.findViewById(R.id.tv_star);
        starTime = rootView.findViewById(R.id.tv_starTime);
        yiText = rootView.findViewById(R.id.tv_yi);
        jiText = rootView.findViewById(R.id.tv_ji);
        AppContextHolder.getInstance();
        // The detail view model is constructed directly with the application, not through a
        // ViewModelProvider.
        Application application = AppContextHolder.Holder.INSTANCE.getApplication();
        detailViewModel = new CalendarDetailViewModel(application);
        // The provider is scoped to the activity, so any fragment of the same activity that asks
        // for CalendarViewModel gets this same instance.
        calendarViewModel = createViewModel(requireActivity());
        lunarBackground = rootView.findViewById(R.id.imageView1);
        lunarDateText = rootView.findViewById(R.id.tv_lunardate);
        lunarBackground.setImageResource(R.drawable.tag_nongli_blue);
        lunarDateText.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_tone_color));
        weekOfYearText = rootView.findViewById(R.id.text_weeekofyear);
        weekDayText = rootView.findViewById(R.id.text_weeek_day);
        lunarYearText = rootView.findViewById(R.id.text_nongli_year);
        lunarMonthText = rootView.findViewById(R.id.text_nongli_month);
        lunarDayText = rootView.findViewById(R.id.text_nongli_day);
        yijiLayout = rootView.findViewById(R.id.ll_yiji);
        adContainer0 = rootView.findViewById(R.id.fl_ad00_container);
        adContainer1 = rootView.findViewById(R.id.fl_ad01_container);
        adContainer2 = rootView.findViewById(R.id.fl_ad02_container);
        adContainer3 = rootView.findViewById(R.id.fl_ad03_container);
        // Extends the action bar under the status bar: height grows by the status bar height and
        // the same amount becomes top padding. For example, a 150 px bar with a 60 px status bar
        // becomes 210 px with 60 px of padding, leaving 150 px for content.
        int statusBarH = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams lp = actionBarLayout.getLayoutParams();
        // This assumes the layout gives the action bar a fixed height. MATCH_PARENT and
        // WRAP_CONTENT are negative constants, and adding to them would give a meaningless size.
        lp.height += statusBarH;
        actionBarLayout.setPadding(0, statusBarH, 0, 0);
        actionBarLayout.setLayoutParams(lp);
        // currentDate and dateText both start from this same instant.
        Date date = new Date(System.currentTimeMillis());
        dateText = formatDate(date);
        currentDate = date;
        // The title uses its own resolved pattern, which is separate from the one formatDate uses.
        titleText.setText(new SimpleDateFormat(StringResolver.fileList("")).format(date));
        titleText.setTextColor(Color.WHITE);
        actionBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_tone_color));
        setupDropdownIcon();
        // The painter must be set before the calendar draws the data supplied below.
        CustomCalendarPainter painter = new CustomCalendarPainter(getActivity());
        calendarView.setCalendarPainter(painter);

        // Seeds the live data with today, and the observer registered below receives it.
        calendarViewModel.setCalendarBeanLiveData(LocalDate.now());
        calendarView.setOnCalendarChangedListener(new CalendarChangeListener(this));
        // This observer is tied to the fragment's lifecycle. The login observer at the end of this
        // method is tied to the view lifecycle instead.
        calendarViewModel.getCalendarBeanLiveData().observe(this, new CalendarObserver(this));
        setupClickListeners();
        // The holiday list comes from a view model that is created locally and not kept.
        HolidayViewModel vm = new HolidayViewModel();
        ArrayList<HolidayActivity.HolidayItem> holidayList = vm.getHolidays();

        TextView moreLink = rootView.findViewById(R.id.tv_More);
        TextView dayName1 = rootView.findViewById(R.id.tv_day1);
        TextView dayName2 = rootView.findViewById(R.id.tv_day2);
        TextView dayName3 = rootView.findViewById(R.id.tv_day3);
        TextView dayName4 = rootView.findViewById(R.id.tv_day4);
        TextView dayDays1 = rootView.findViewById(R.id.tv_left_day1);
        TextView dayDays2 = rootView.findViewById(R.id.tv_left_day2);
        TextView dayDays3 = rootView.findViewById(R.id.tv_left_day3);
        TextView dayDays4 = rootView.findViewById(R.id.tv_left_day4);
        TextView starTimes = rootView.findViewById(R.id.tv_time);

        moreLink.setOnClickListener(HolidayClickHandler.INSTANCE);

        // The rows are filled only when there are more than four holidays, even though only the
        // first four are used. For example, a list of exactly four leaves all four rows with their
        // layout defaults.
        if (holidayList.size() > 4) {
            dayName1.setText(holidayList.get(0).getName());
            dayName2.setText(holidayList.get(1).getName() + StringResolver.fileList(""));
            dayName3.setText(holidayList.get(2).getName() + StringResolver.fileList(""));
            dayName4.setText(holidayList.get(3).getName() + StringResolver.fileList(""));

            // The empty-string prefix turns the value into text; rows 2 to 4 append a resolved
            // suffix instead.
            dayDays1.setText("" + holidayList.get(0).fileList());
            dayDays2.setText(holidayList.get(1).fileList() + StringResolver.fileList(""));
            dayDays3.setText(holidayList.get(2).fileList() + StringResolver.fileList(""));
            dayDays4.setText(holidayList.get(3).fileList() + StringResolver.fileList(""));

            // Shows the date of the first holiday.
            starTimes.setText(holidayList.get(0).getDate());
        }

        // setupClickListeners is called here for the second time in this method.
        setupClickListeners();
        // Runs after every view above is bound, because initData writes to the solar-term and
        // fortune views.
        initData();
        // Runs FortuneObserver on login changes while the fragment's view exists.
        AccountManager.fileList.getLoginLiveData().observe(getViewLifecycleOwner(), new FortuneObserver(this));
    }

    /**
     * Uses the activity, not the fragment, as the scope, so the instance outlives this fragment's
     * views. The factory is built from the activity's Application.
     */
    public CalendarViewModel createViewModel(FragmentActivity activity){
        ViewModelProvider viewmodel = ViewModelProviders.of(activity,
        ViewModelFactory.fileList(activity.getApplication()));
        return  viewmodel.get(CalendarViewModel.class);
    }
}
