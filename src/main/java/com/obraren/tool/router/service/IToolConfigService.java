package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's configuration (route /toolconfig/config): versions, keys, the server's base URL, device ids. */
public interface IToolConfigService extends IProvider {
    int getBuildCode();

    String getVersionName();

    String getSdkVersion();

    String getDeviceCdid();

    String getOaid();

    boolean isDisableAndroidId();

    int getConfigCode();

    /** The app server's base URL, ending in "/". */
    String getBaseUrl();

    int getDefaultMode();

    String getPrdId();

    int getNetTimeout();

    int getNetMode();

    String getUserAgreementUrl();

    String getPrivacyPolicyUrl();

    String getExtraConfig();

    String getAppKey();

    String getReportKey();

    String getAppId();

    String getChannelId();

    String getDebugBaseUrl();
}
