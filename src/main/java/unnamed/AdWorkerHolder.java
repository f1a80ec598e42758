/*
 * Keeps one holder per position id in a static map, each owning a PositionConfigNetController
 * built on the application context; getInstance creates the holder on the first request for an id
 * and returns that same holder afterwards.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.controller.PositionConfigNetController;

import java.util.HashMap;
import java.util.Map;

/** One holder per ad position: the controller that asks the ad server for the position's config. */
public final class AdWorkerHolder {

    private static final Map<String, AdWorkerHolder> HOLDERS = new HashMap<>();

    public final String positionId;
    public final PositionConfigNetController netController;

    private AdWorkerHolder(String positionId) {
        this.positionId = positionId;
        this.netController = new PositionConfigNetController(Utils.getApp());
    }

    /**
     * Synchronized so that two threads asking for a new id at once share one holder rather than
     * each building a controller.
     */
    public static synchronized AdWorkerHolder getInstance(String positionId) {
        AdWorkerHolder holder = HOLDERS.get(positionId);
        if (holder == null) {
            holder = new AdWorkerHolder(positionId);
            HOLDERS.put(positionId, holder);
        }
        return holder;
    }
}
