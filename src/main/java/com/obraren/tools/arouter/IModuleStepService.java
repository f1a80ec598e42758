package com.obraren.tools.arouter;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The step-counter module's service, found through ARouter; AppStartupTask starts it with the app. */
public interface IModuleStepService extends IProvider {

    void initialize(Application application);
}
