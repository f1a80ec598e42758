package com.quavafen.template.module.main;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The main screen's tabs could not be loaded ahead: the main screen loads them itself later. */
public final class MainViewModel$Companion$loadNewTab$2 implements Function1<String, Unit> {

    public static final MainViewModel$Companion$loadNewTab$2 INSTANCE = new MainViewModel$Companion$loadNewTab$2();

    private MainViewModel$Companion$loadNewTab$2() {
    }

    @Override
    public Unit invoke(String message) {
        Log.w("MainViewModel", "main tabs not loaded: " + message);
        return Unit.INSTANCE;
    }
}
