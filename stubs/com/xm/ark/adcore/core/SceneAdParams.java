// Stand-in for the xm ark SDK: the SDK's start parameters as the app set them.
package com.xm.ark.adcore.core;

public class SceneAdParams {
    private IPrivacyPolicyListener privacyPolicyListener;
    private boolean supportGroupPackages;

    public IPrivacyPolicyListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    public void setPrivacyPolicyListener(IPrivacyPolicyListener listener) {
        this.privacyPolicyListener = listener;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public void setSupportGroupPackages(boolean supportGroupPackages) {
        this.supportGroupPackages = supportGroupPackages;
    }

    public interface IPrivacyPolicyListener {
        void onPolicyChanged();
    }
}
