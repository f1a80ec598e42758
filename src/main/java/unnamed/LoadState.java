package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;

/** What the loaders of one load round are built for: the slot key, strategy, tenant, position config, worker and SDK. */
public final class LoadState {

    public String loader;
    public String spliceStrategy;
    public String tenantId;
    public PositionConfigBean configHolder;
    public AdWorker adWorker;
    public String helperValue;
    public String sdkName;
}
