package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The web module's service (route /toolwebview/provider/webviewService): it chains the modules' web request handlers. */
public interface IToolWebFunctionService extends IProvider {
    void loadHandlers(Context context);
}
