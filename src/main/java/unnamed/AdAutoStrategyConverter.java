/*
 * Copies each strategy detail of the server's response into a holder, keyed by ad platform, with
 * its low and high eCPM gaps. A null response yields an empty holder, never null.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto;

/** Turns the server's auto-strategy message into the strategy the app keeps. */
public final class AdAutoStrategyConverter {

    private AdAutoStrategyConverter() {
    }

    public static StrategyDetailHolder parseFromProtoBuf(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        StrategyDetailHolder holder = new StrategyDetailHolder();
        if (response == null) {
            return holder;
        }
        for (AdAutoStrategyProto.StrategyDetail detail : response.getStrategyDetailsList()) {
            holder.add(detail.getAdPlatform(), new AutoStrategyBean.StrategyDetail(detail.getEcpmGapLow(), detail.getEcpmGapHigh()));
        }
        return holder;
    }
}
