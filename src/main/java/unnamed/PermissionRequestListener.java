package unnamed;

import android.app.Activity;

import com.obraren.location.bean.LocationModel;

/**
 * Hands a location request's outcome on to the caller's listener while its activity lives; an answer that comes
 * after the time limit (ms, from the request's start) is a failure.
 */
public final class PermissionRequestListener implements LocationListener {
    private final LocationCallbackType type;
    private final LocationListener listener;
    private final long timeoutMillis;
    private final Activity activity;

    public PermissionRequestListener(LocationCallbackType type, LocationListener listener, long timeoutMillis,
                                     Activity activity) {
        this.type = type;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.activity = activity;
    }

    private boolean gone() {
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onLocated(LocationModel locationModel) {
        if (gone()) {
            return;
        }
        if (System.currentTimeMillis() - type.startedAt > timeoutMillis) {
            listener.onFailure(StringDecoder.decode(""));
            return;
        }
        listener.onLocated(locationModel);
    }

    @Override
    public void onRetry() {
        if (!gone()) {
            listener.onRetry();
        }
    }

    @Override
    public void onFailure(String cause) {
        if (!gone()) {
            listener.onFailure(cause);
        }
    }
}
