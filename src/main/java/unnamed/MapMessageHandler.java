/*
 * Dispatches map engine messages on the handler's looper to the enclosing MapController's
 * MapViewListener list and flags. Each message is copied into a pooled Message, the copy's what
 * code picks a branch (39 render state, 41 status change, 2082 move event, 50 indoor mode), and
 * the copy is recycled before returning. Messages 39 and 41 take effect only when their Long obj
 * equals a controller id field, so messages for another map instance are ignored. Branches clear
 * controller flags that later messages read, so the order in which messages arrive decides which
 * notifications fire.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.platform.comapi.map.IndoorMapInfo;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

import java.lang.ref.SoftReference;
import java.util.Objects;

public abstract class MapMessageHandler extends Handler {
    public MapMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        // A null message is dropped before any copy is taken, so nothing needs recycling on this
        // path.
        if (message == null) {
            return;
        }
        // Works on a pooled copy, and each return after this point recycles it.
        Message copyMsg = Message.obtain();
        copyMsg.copyFrom(message);
        // The runtime instance must be the MapController inner subclass; its this$0 gives the
        // enclosing controller, and any other subclass fails here with ClassCastException.
        MapController mapController = ((MapController.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a) this).this$0;
        if (copyMsg.what == 4000) {
            Objects.requireNonNull(mapController);
        }

        if (copyMsg.what == 519) {
            Objects.requireNonNull(mapController);
        }
        if (copyMsg.what != 39) {
            // For message 41, obj must be a Long; a different id or a null listener list skips the
            // block.
            if (copyMsg.what == 41 && ((Long) copyMsg.obj).longValue() == mapController.襵欚襵聰纒矘欚欚聰聰 && mapController.襵欚矘欚矘矘纒欚纒欚矘 != null) {
                // The status-change callback fires only while at least one of these two flags is
                // set; render-finished (case 2) and status-finish (case 100) clear both.
                if (mapController.欚欚纒聰矘聰欚纒欚襵 || mapController.欚襵矘矘欚矘纒聰聰聰欚欚矘) {
                    RouteOverlayList overlayList = mapController.襵欚矘欚襵欚欚欚欚矘聰();
                    for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                        MapViewListener
                                reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                        if (reference != null) {
                            reference.onStatusChange(overlayList);
                        }
                    }
                }
                // One-shot flag: sends a what=1 message to the controller's handler once, then
                // clears the flag so later status changes do not resend it.
                if (mapController.欚欚聰纒欚矘纒欚矘) {
                    Message externalCoordMsg = Message.obtain();
                    externalCoordMsg.what = 1;
                    if (mapController.欚纒纒矘纒聰襵欚纒欚聰欚 != null) {
                        mapController.欚纒纒矘纒聰襵欚纒欚聰欚.sendMessage(externalCoordMsg);
                    }
                    mapController.欚欚聰纒欚矘纒欚矘 = false;
                }
            } else if (copyMsg.what == 2082) {
                int event = copyMsg.arg1;
                boolean isSetCenterEvent = false;
                // Event code 1003 is reported as event 0 with the set-center flag; for example
                // arg1=1003 gives onMapMoveEvent(true, 0), while arg1=5 gives
                // onMapMoveEvent(false, 5).
                if (event == 1003) {
                    event = 0;
                    isSetCenterEvent = true;
                }
                if (mapController.襵欚矘欚矘矘纒欚纒欚矘 != null) {
                    for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                        MapViewListener
                                reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                        if (reference != null) {
                            reference.onMapMoveEvent(isSetCenterEvent, event);
                        }
                    }
                }
            }
        } else if (((Long) copyMsg.obj).longValue() == mapController.襵欚襵聰纒矘欚欚聰聰) {
            // Reached only for message 39 whose obj matches the controller id; arg1 selects the
            // render state.
            switch (copyMsg.arg1) {
                case 2:
                    // A null listener list ends handling here, which also skips the overlay
                    // refresh and onRenderUpdate that follow the switch.
                    if (mapController.襵欚矘欚矘矘纒欚纒欚矘 == null) {
                        copyMsg.recycle();
                        return;
                    }
                    for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                        MapViewListener
                                reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                        if (reference != null) {
                            reference.onRenderFinished();
                        }
                    }
                    mapController.欚欚纒聰矘聰欚纒欚襵 = false;
                    mapController.欚襵矘矘欚矘纒聰聰聰欚欚矘 = false;
                    break;
                case 100:
                    // With the flag set, a live status listener gets a map status snapshot handed
                    // to a MapDoubleClickTask on the executor; a cleared soft reference returns
                    // early, skipping the flag resets and callbacks below.
                    if (mapController.襵襵欚矘矘聰纒欚纒聰矘纒聰) {
                        SoftReference<MapStatusListener> statusListenerRef = mapController.欚欚襵纒聰纒欚矘矘矘聰矘襵;
                        if (statusListenerRef == null || statusListenerRef.get() == null) {
                            copyMsg.recycle();
                            return;
                        }
                        MapStatus mapStatus = mapController.襵襵襵矘矘纒聰聰欚矘();
                        TaskDispatcher.executor.execute(new MapDoubleClickTask(((MapController.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a) this), mapStatus));
                    }
                    if (mapController.欚襵欚矘纒纒纒矘矘襵襵聰) {
                        mapController.欚襵欚矘纒纒纒矘矘襵襵聰 = false;
                    }
                    mapController.襵欚矘欚襵欚欚欚欚矘聰 = false;
                    mapController.欚欚纒聰矘聰欚纒欚襵 = false;
                    mapController.欚襵矘矘欚矘纒聰聰聰欚欚矘 = false;
                    if (mapController.欚襵襵聰欚襵纒襵矘襵襵欚()) {
                        Objects.requireNonNull(mapController);
                    }
                    // Listeners get onStatusChangeFinish with a fresh overlay list only after the
                    // flags above are cleared.
                    if (mapController.襵欚矘欚矘矘纒欚纒欚矘 != null) {
                        RouteOverlayList overlayList = mapController.襵欚矘欚襵欚欚欚欚矘聰();
                        for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                            MapViewListener
                                    reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                            if (reference != null) {
                                reference.onStatusChangeFinish(overlayList);
                            }
                        }
                    }
                    break;
                case 200:
                    mapController.欚欚纒聰矘聰欚纒欚襵 = false;
                    break;
                case 300:
                    break;
                // Any other arg1 value is passed unchanged to the render state listener, if one is
                // set.
                default:
                    MapRenderStateListener stateListener = mapController.襵纒欚欚纒聰纒欚;
                    if (stateListener != null) {
                        stateListener.onStateChanged(copyMsg.arg1);
                    }
                    if (mapController.欚襵襵聰欚襵纒襵矘襵襵欚()) {
                        Objects.requireNonNull(mapController);
                    }
                    break;
            }
            // Runs once per controller: only while the flag is false, the two size fields are
            // positive, and the projection maps the screen origin to a point; setting the flag
            // first keeps later messages from posting again.
            if (!mapController.欚矘矘纒纒襵襵纒 && mapController.欚聰矘矘襵襵欚纒襵欚纒矘纒 > 0 && mapController.襵襵襵欚矘纒纒矘聰矘 > 0 && mapController.欚襵襵矘纒襵纒纒欚() != null && mapController.欚襵襵矘纒襵纒纒欚().getProjection() != null && ((MapProjection) mapController.欚襵襵矘纒襵纒纒欚().getProjection()).fromScreenLocation(0, 0) != null) {
                mapController.欚矘矘纒纒襵襵纒 = true;
                // A zero delay still queues the task on the main handler, so it runs after this
                // message finishes.
                TaskDispatcher.mainHandler.postDelayed(new OverlayRefreshTask(((MapController.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a) this)), 0);
            }
            // Every switch case that did not return early ends by sending onRenderUpdate to each
            // listener.
            if (mapController.襵欚矘欚矘矘纒欚纒欚矘 != null) {
                for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                    MapViewListener
                            reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                    if (reference != null) {
                        reference.onRenderUpdate();
                    }
                }
            }
        }
        if (copyMsg.what == 512) {
            Objects.requireNonNull(mapController);
        }
        if (copyMsg.what == 50) {
            Objects.requireNonNull(mapController);
            if (mapController.襵欚矘欚矘矘纒欚纒欚矘 == null) {
                copyMsg.recycle();
                return;
            }
            // Indoor info is fetched once and reused for every listener in the loop.
            IndoorMapInfo indoorMapInfo = mapController.襵襵襵欚矘纒纒矘聰矘();
            for (int i = 0; i < mapController.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                MapViewListener
                        reference = mapController.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                if (reference != null) {
                    // arg1 0 turns indoor mode off and sets the field to 21.0f; arg1 1 turns it on
                    // with 22.0f only when the status level is at least 18 and indoor info exists,
                    // so level 17 gives off and 21.0f; any other arg1 notifies nobody.
                    if (copyMsg.arg1 == 0) {
                        reference.onIndoorModeChanged(false);
                        mapController.襵纒欚欚欚纒聰纒 = 21.0f;
                    } else if (copyMsg.arg1 == 1) {
                        if (mapController.襵襵襵矘矘纒聰聰欚矘().level >= 18 && indoorMapInfo != null) {
                            reference.onIndoorModeChanged(true);
                            mapController.襵纒欚欚欚纒聰纒 = 22.0f;
                        } else {
                            reference.onIndoorModeChanged(false);
                            mapController.襵纒欚欚欚纒聰纒 = 21.0f;
                        }
                    }
                }
            }
        }
        if (copyMsg.what == 51) {
            Objects.requireNonNull(mapController);
        }
        if (copyMsg.what == 65301) {
            Objects.requireNonNull(mapController);
        }
        // Normal exit: releases the copy back to the pool.
        copyMsg.recycle();
    }
}
