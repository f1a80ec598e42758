package com.quavafen.template.module.main;

import android.util.Log;

import com.obraren.tools.bean.MainTabBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The main screen's tabs have been loaded ahead (MainModel keeps them for the main screen): note how many. */
public final class MainViewModel$Companion$loadNewTab$1 implements Function1<List<? extends MainTabBean>, Unit> {

    public static final MainViewModel$Companion$loadNewTab$1 INSTANCE = new MainViewModel$Companion$loadNewTab$1();

    private MainViewModel$Companion$loadNewTab$1() {
    }

    @Override
    public Unit invoke(List<? extends MainTabBean> tabs) {
        Log.i("MainViewModel", "main tabs loaded: " + tabs.size());
        return Unit.INSTANCE;
    }
}
