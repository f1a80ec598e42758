package com.obraren.tools.arouter;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The notification module's service (route /notification/IModuleNotificationService). */
public interface IModuleNotificationService extends IProvider {

    /** The id of the module's resident notification. */
    int getNotificationId();

    /** The app has started: the module sets up its notification. */
    void onAppStart(Application application);
}
