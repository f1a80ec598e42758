/*
 * Loads and shows a full-screen video ad through KsAdSDK and passes its callbacks on to the shared
 * IAdListener. startLoading posts requestAd to the UI thread. If the result list is non-empty, the
 * first ad is stored in fullScreenVideoAd and onAdLoaded fires; otherwise loadNext is called and
 * the failure is recorded. doShow depends on a successful load first. getAdvertisersInformation
 * reads a private field of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class FullScreenVideoAdWrapper extends AdWrapperBase {

    /**
     * Set only by a successful load callback and null before then, so doShow does nothing and
     * getAdvertisersInformation cannot work until a load succeeds.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdWrapper(Context context, AdSource adPoolItem, PositionConfigBean.PositionConfigItem
            positionConfigItem,
                                    IAdListener adWorkerListener,
                                    AdWorkerParams adWorkerConfig, String sdkExtra) {

        super(context, adPoolItem, positionConfigItem, adWorkerListener, adWorkerConfig, sdkExtra);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public void startLoading() {
        // The load request is started on the UI thread through postOnUiThread rather than on the
        // caller's thread.
        postOnUiThread(this::requestAd);
    }

    /**
     * 请求广告
     */
    private void requestAd() {

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createLoadParamsBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringDecoder.fileList("");
                StringDecoder.fileList("");
                // loadNext runs before the failure is recorded; the recorded text is the code and
                // msg joined by the string from StringDecoder.fileList.
                loadNext();
                loadFailStat(code + StringDecoder.fileList("") + msg);

            }
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                StringDecoder.fileList("");
                // Only the first ad is used; a null list, an empty list or a null first element
                // takes the same failure path as onError.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenVideoAd = list.get(0);
                    // Media extra info is set before onAdLoaded, so listeners that react to the
                    // load can already read it.
                    setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.fileList(""));
                }
            }

            // Left empty, so loading state depends only on onFullScreenVideoAdLoad and onError.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

        }
        });
    }


    @Override

    public void doShow(Activity activity) {
        // If the ad is missing, disabled, or no activity is given, nothing is shown and no
        // listener callback fires.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // The interaction listener is registered before showFullScreenVideoAd, so playback
            // events reach adListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    StringDecoder.fileList("");
                    if (adListener != null) {
                        // Dismissing the page reports onRewardFinish and then onAdClosed, even
                        // when onVideoPlayEnd never fired.
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                }

                @Override
                public void onSkippedVideo() {
                    StringDecoder.fileList("");
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.fileList("");
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    StringDecoder.fileList("");
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    StringDecoder.fileList("");
                    if (adListener != null) {
                        // The start of playback is reported as the ad being shown.
                        adListener.onAdShowed();
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        }
    }


    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // getDeclaredField searches only fields declared on the runtime class itself, not
        // inherited ones; a missing field or a value that is not an AdInfo throws, and the
        // exception passes out through throws Throwable.
        Class<?> usefulClass = fullScreenVideoAd.getClass();
        Field declaredField = usefulClass.getDeclaredField(StringDecoder.fileList(""));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(fullScreenVideoAd);
    }

}
