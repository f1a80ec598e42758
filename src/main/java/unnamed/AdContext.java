package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One load round of an ad worker's position: its config, the networks' auto strategies, the ids it loads
 * under, and the loaders that {@link AdLoadTask} builds and ranks. Message 1 starts the built loaders: the
 * worker loads, and as no source fills, its load ends in the no-fill failure.
 */
public final class AdContext {

    public final AdWorker adWorker;
    public final PositionConfigBean configHolder;
    public final String slotKey;
    public final Map<String, PlatformStrategies.EventTime> platformMap = new HashMap<>();
    public String appKey;
    public String strategyId;
    public String appName;
    public String tenantId;
    public SdkHelper sdkHelper = new SdkHelper(StringDecoder.decode(""), StringDecoder.decode(""));
    /** Every loader built in this round, in the order built. */
    public final List<AdLoader> loaders = new ArrayList<>();
    /** The ranked candidates that got a loader (set by AdLoadTask). */
    public List<AdCandidate> loaderList;
    /** Whether the built loaders have been started. */
    public boolean enabled;
    public final Handler handler;

    public AdContext(AdWorker adWorker, PositionConfigBean configHolder, String slotKey) {
        this.adWorker = adWorker;
        this.configHolder = configHolder;
        this.slotKey = slotKey;
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                enabled = true;
                adWorker.load();
                return true;
            }
            return false;
        });
    }

    /** The ecpm of a configured source, as the server gives it. */
    public static double computeEcpm(PositionConfigBean.PositionConfigItem item) {
        return item.getEcpm();
    }

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    /** The SDK that builds the loaders: its name and value (version). */
    public static final class SdkHelper {
        private final String helperName;
        private final String helperValue;

        public SdkHelper(String helperName, String helperValue) {
            this.helperName = helperName;
            this.helperValue = helperValue;
        }

        public String getHelperName() {
            return helperName;
        }

        public String getHelperValue() {
            return helperValue;
        }
    }

    /** A configured source that a network's strategy admits: its strategy, rank by ecpm (1 the highest) and loader. */
    public static final class AdCandidate {
        public PlatformStrategies.EventTime eventTime;
        public PositionConfigBean.PositionConfigItem item;
        public AutoStrategyBean.StrategyDetail strategyDetail;
        public int rank;
        public AdLoader loader;

        public AdCandidate(Object unused) {
        }

        public static PositionConfigBean.PositionConfigItem getItem(AdCandidate candidate) {
            return candidate.item;
        }

        public static PlatformStrategies.EventTime getEventTime(AdCandidate candidate) {
            return candidate.eventTime;
        }

        public static int getRank(AdCandidate candidate) {
            return candidate.rank;
        }

        public static AdLoader getLoader(AdCandidate candidate) {
            return candidate.loader;
        }
    }

    /** Orders candidates by ecpm, the highest first. */
    public static final class CandidateSort implements Comparator<AdCandidate> {

        public CandidateSort(Object unused) {
        }

        @Override
        public int compare(AdCandidate a, AdCandidate b) {
            return Double.compare(computeEcpm(b.item), computeEcpm(a.item));
        }
    }
}
