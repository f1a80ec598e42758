// Stand-in for the xm ark ad SDK: an ad request that never fills; load() ends in onAdFailed on the main looper, show() of an unloaded ad does nothing.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.bean.PriceInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {
    public static final String NO_FILL_MESSAGE = "no fill";
    private static final String TAG = "AdWorker";

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private IAdListener listener;
    private boolean loading;
    private boolean destroyed;
    private ErrorInfo lastError;
    private final java.util.Map<String, Slot> slots = new java.util.HashMap<>();
    /** The tracking state of this worker's loads. */
    public final unnamed.AdStateHolder adState = new unnamed.AdStateHolder();

    public AdWorker(Context context, SceneAdRequest request) {
        this(context, request, null, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    /** Asks for an ad; no network fills it, so the listener hears onAdFailed on the main looper. */
    public void load() {
        if (destroyed) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            lastError = new ErrorInfo(ErrorInfo.CODE_NO_FILL, NO_FILL_MESSAGE);
            IAdListener l = listener;
            if (!destroyed && l != null) {
                l.onAdFailed(NO_FILL_MESSAGE);
            }
        });
    }

    /** Shows a loaded ad; none ever loads, so nothing is shown and no listener is called (no reward either). */
    public void show(Activity activity) {
        if (!isReady()) {
            Log.d(TAG, "show(" + getName() + "): no loaded ad, nothing shown");
        }
    }

    /** The same as {@link #show}. */
    public void showAd(Activity activity) {
        show(activity);
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return false;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isClosed() {
        return false;
    }

    public boolean canShow(AdLoader loader) {
        return isReady() && loader != null;
    }

    /** The load bookkeeping of one slot key (how many ads it holds: none fill here). */
    public Slot getSlot(String key) {
        Slot slot = slots.get(key);
        if (slot == null) {
            slot = new Slot();
            slots.put(key, slot);
        }
        return slot;
    }

    public static class Slot {
        public int count;
    }

    public AdLoader getAdLoader() {
        return null;
    }

    public String getName() {
        return request != null ? request.getAdProductId() : "";
    }

    public SceneAdRequest getRequest() {
        return request;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public Context getContext() {
        return context;
    }

    public ErrorInfo getLastError() {
        return lastError;
    }

    /** Details of the loaded ad: none. */
    public Object getAdInfo() {
        return null;
    }

    public PriceInfo getPriceInfo() {
        return null;
    }

    public PriceInfo getAdPriceInfo() {
        return getPriceInfo();
    }
}