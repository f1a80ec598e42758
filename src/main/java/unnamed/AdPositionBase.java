/*
 * Abstract ad base that also keeps its listener as callback, plus position configuration and a
 * ready flag.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionBase extends AdBase {
    public PositionListener callback;
    public PositionConfigBean positionConfig;
    public boolean ready;

    public AdPositionBase(PositionListener positionListener) {
        super(positionListener);
        this.callback = positionListener;
    }
}
