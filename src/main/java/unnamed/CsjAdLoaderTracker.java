/*
 * Gives every loader of one source type that passes through this tracker the same position id and
 * the same random sequence id. The first such loader's position id becomes primeId and is stamped
 * on each later one.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.SceneUtil;

public class CsjAdLoaderTracker {

    public String primeId = null;
    /**
     * Drawn once per tracker, so every loader it stamps gets the same value.
     */
    public int randomSeqId = SceneUtil.newRandomIdInt();

    public CsjAdLoaderTracker(String positionKey) {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Gives loaders of the matching source type the first seen position id and this tracker's sequence id.
     */
    public void onAdLoaded(AdLoader loader) {

        if (StringDecoder.decode("").equals(loader.getSource().getSourceType())) {
            // Later loaders get the first id even when their own position id differs.
            if (primeId == null) {
                primeId = loader.getPositionId();

                StringDecoder.decode("");
                loader.getSceneAdId();
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            loader.targetCSJPrimeId = primeId;
            loader.randomCsjSeqId = randomSeqId;
        }
    }
}
