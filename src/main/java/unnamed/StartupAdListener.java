/*
 * Handles ad lifecycle events for a StartupView. Each callback reports tracking events and writes
 * a status code onto the view: 1 loaded, 2 showed, 3 failed, 4 show failed, 5 video finished, 6
 * closed. All but the loaded and showed callbacks then dismiss the ad. When configuration is
 * enabled, onAdLoaded also sends a single config request per session. It then shows the ad only
 * while the view is active and its AdWorker still exists.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.quavafen.template.module.launch.widgets.StartupView;
import com.xm.ark.adcore.ad.controller.PositionConfigNetController;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONObject;

/**
 * 开屏广告的事件监听
 */
public class StartupAdListener extends AdListenerAdapter {

    public final StartupView startupView;

    public StartupAdListener(StartupView startupView) {
        this.startupView = startupView;
    }

    @Override
    public void onAdLoaded() {
        // An event is reported when there is no worker, or when the worker has no ad info yet.
        AdWorker adWorker = StartupView.fileList(startupView);
        if (adWorker != null) {
            if (StartupView.fileList(startupView).getAdInfo() == null) {
                EventTracker.report(StringResolver.fileList(""));
            }
        } else {
            EventTracker.report(StringResolver.fileList(""));
        }

        EventTracker.track(StringResolver.fileList(""));
        ViewEventReporter.report(StringResolver.fileList(""));

        if (!AdConfigHolder.isEnabled()) {
            StringResolver.fileList("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            AdSessionState adSessionState = AdSessionState.getSession();
            // compareAndSet lets only the first load that flips the session's started flag send
            // the request, so repeated onAdLoaded calls do not resend it.
            if (adSessionState.started.compareAndSet(false, true)) {
                AdWorkerHolder adWorkerHolder = AdWorkerHolder.getInstance(AdConfigHolder.getPositionId());
                // The success and fail callbacks share one LoadGate bound to this session, so both
                // outcomes go through the same gate.
                LoadGate loadGate = new LoadGate(adSessionState, true);
                PositionConfigNetController controller = adWorkerHolder.netController;
                SuccessCallback successCallback = new SuccessCallback(loadGate);
                FailCallback failCallback = new FailCallback(loadGate);
                // The endpoint path depends on whether group packages are supported, and the
                // controller builds the full URL from it.
                String url = AdConfigHolder.getParams().isSupportGroupPackages()
                        ? controller.getNewUrl(StringResolver.fileList(""))
                        : controller.getNewUrl(StringResolver.fileList(""));
                // An empty JSON body is sent, and Method(1) is Volley's POST.
                JSONObject body = new JSONObject();
                ((SecurityNetRequest) SecurityNetRequest.requestBuilder(AdConfigHolder.getPositionId())
                        .Url(url).Json(body).Success(successCallback)
                        .Fail(failCallback).Method(1)
                        .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F)).build()).request();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            } else {
                StringResolver.fileList("");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        // The loaded status is set before onLoaded runs, so that call sees status 1.
        StartupView.setStatus(startupView, 1);

        StartupView.onLoaded(startupView);

        long fullTime = System.currentTimeMillis() - startupView.loadTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        StringResolver.fileList("");
        StringResolver.fileList("");
        StartupView.isActive(startupView);

        // The context is cast to Activity, so the view must sit in an Activity. A destroyed or
        // null worker on an active view dismisses instead, and an inactive view is left alone.
        if (StartupView.isActive(startupView)
                && StartupView.fileList(startupView) != null
                && !StartupView.fileList(startupView).isDestroyed()) {
            StartupView.fileList(startupView).show((Activity) startupView.getContext());
        } else if (StartupView.isActive(startupView)) {
            StartupView.dismissAd(startupView);
        }
    }

    @Override
    public void onAdFailed(String msg) {
        StringResolver.fileList("");
        EventTracker.track(StringResolver.fileList(""));

        StartupView.setStatus(startupView, 3);
        // Unlike show failure, a load failure dismisses only an active view.
        if (StartupView.isActive(startupView)) {
            StartupView.dismissAd(startupView);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdShowed() {
        EventTracker.track(StringResolver.fileList(""));
        ViewEventReporter.report(StringResolver.fileList(""));
        ViewEventReporter.report(StringResolver.fileList(""));
        ViewEventReporter.report(StringResolver.fileList(""));

        StartupView.setStatus(startupView, 2);

        // The running countdown is stopped first, so the 5000 countdown started below is the only
        // one left.
        if (StartupView.getCountdown(startupView).isRunning()) {
            StartupView.getCountdown(startupView).stop();
        }

        startupView.adImage.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        // Once the ad has shown, the ad image becomes visible while the layout and skip view are
        // hidden.
        startupView.adLayout.setVisibility(View.GONE);
        StartupView.getSkipView(startupView).setVisibility(View.GONE);
        startupView.startCountdown(5000);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdShowFailed() {
        StringResolver.fileList("");
        EventTracker.track(StringResolver.fileList(""));

        StartupView.setStatus(startupView, 4);
        // The view is dismissed whether or not it is active, unlike onAdFailed.
        StartupView.dismissAd(startupView);
    }

    @Override
    public void onVideoFinish() {
        StringResolver.fileList("");

        // Video finish and close, below, both end the same way: a final status, then dismissal.
        StartupView.setStatus(startupView, 5);
        StartupView.dismissAd(startupView);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdClosed() {
        StringResolver.fileList("");

        StartupView.setStatus(startupView, 6);
        StartupView.dismissAd(startupView);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
