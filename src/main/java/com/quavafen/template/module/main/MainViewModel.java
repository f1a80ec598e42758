package com.quavafen.template.module.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.bean.MainTabBean;
import com.quavafen.template.module.fuli.ChildSceneWebFragment;
import com.quavafen.template.module.main.model.MainModel;
import com.xm.ark.adcore.web.SceneWebFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import unnamed.NetRequest;
import unnamed.StringDecoder;

/**
 * The main screen's data: the tabs the server lists (cached by {@link MainModel}) and the page each tab shows.
 * A tab's id names its page: weather, calendar, cleaner, welfare web page, voice broadcast; an id this app has no page for shows
 * an empty page. The calendar comes through its route; the other pages, which have none, by their class names, so
 * that the main screen stands when one of the tabs' modules is left out.
 */
public final class MainViewModel extends ViewModel {

    public static final int TAB_WEATHER = 441;
    public static final int TAB_CALENDAR = 442;
    public static final int TAB_CLEAN = 443;
    /** The welfare tab: the welfare web page of the app's server. */
    public static final int TAB_WELFARE = 444;
    /** The voice broadcast tab, which the main screen opens when a voice pack is ready (MainTabsObserver). */
    public static final int TAB_VOICE = 446;

    static final String CALENDAR_PATH = "/calendar/CalendarFragment";
    static final String WEATHER_PAGE = "com.obraren.weather.fragment.WeatherFragment";
    static final String CLEAN_PAGE = "com.torteren.cleaner.assistant.cleaner_home.fragment.HomeFragment";
    static final String VOICE_PAGE = "com.obraren.weathervoice.WeatherVoiceFragment7";

    /** The tabs: a list from the server or the cache, an empty list when neither has one. */
    public final MutableLiveData<List<MainTabBean>> tabs = new MutableLiveData<>();
    /** The position of the page on show. */
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    /** Loads the tabs (server first, else the cached list) into {@link #tabs}. */
    public void loadTabs(Context context) {
        new MainModel(context).loadNewTab(list -> {
            tabs.setValue(new ArrayList<>(list));
            return Unit.INSTANCE;
        }, message -> {
            tabs.setValue(Collections.emptyList());
            return Unit.INSTANCE;
        });
    }

    /** One page for each tab, in the tabs' order. */
    public List<Fragment> buildPages(List<MainTabBean> tabBeans) {
        List<Fragment> pages = new ArrayList<>();
        for (MainTabBean tab : tabBeans) {
            pages.add(pageFor(tab.getId()));
        }
        return pages;
    }

    static Fragment pageFor(int id) {
        Fragment page = null;
        switch (id) {
            case TAB_WEATHER:
                page = newPage(WEATHER_PAGE);
                break;
            case TAB_CALENDAR:
                page = (Fragment) ARouter.getInstance().build(CALENDAR_PATH).navigation();
                break;
            case TAB_CLEAN:
                page = newPage(CLEAN_PAGE);
                break;
            case TAB_WELFARE:
                page = new ChildSceneWebFragment();
                Bundle args = new Bundle();
                args.putString(SceneWebFragment.KEY_HTML_URL, NetRequest.url(StringDecoder.decode("")));
                page.setArguments(args);
                break;
            case TAB_VOICE:
                page = newPage(VOICE_PAGE);
                break;
            default:
                break;
        }
        return page != null ? page : new Fragment();
    }

    private static Fragment newPage(String className) {
        try {
            return (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w("MainViewModel", "no page " + className, e);
            return null;
        }
    }
}
