package com.obraren.tools.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The widget module's service: redraws the home-screen weather widgets. */
public interface IModuleWidgetService extends IProvider {
    void updateWidget(Context context);
}
