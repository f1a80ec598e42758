// Stand-in for the xm ark SDK: the SDK's start parameters as the app set them.
package com.xm.ark.adcore.core;

public class SceneAdParams {
    private IPrivacyPolicyListener privacyPolicyListener;
    private boolean supportGroupPackages;
    private boolean enableMTrack;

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

    /** Whether the SDK reports its load tracking (off unless the app turns it on). */
    public boolean isEnableMTrack() {
        return enableMTrack;
    }

    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
    }

    public interface IPrivacyPolicyListener {
        void onPolicyChanged();
    }
}
