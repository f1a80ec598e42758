/*
 * Tests three parts of ad loading with fixtures built by hand. AdLoadTask turns a position config
 * and per-platform strategies into ranked loaders. AdLoadResultReporter records a load failure in
 * the worker's tracking record. AdLoadListener reports ecpm for some position types. Tracking is a
 * global switch in AdConfigHolder's params: two tests turn it on, and it is turned off after each
 * test.
 */
package unnamed;

import android.os.Looper;

import com.deserte.deem.AppRunner;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad SDK's load round (AdLoadTask), its failure tracking (AdLoadResultReporter) and ecpm report (AdLoadListener). */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {

    @After
    public void trackingOff() {
        AdConfigHolder.getParams().setEnableMTrack(false);
    }

    /**
     * Builds one config entry. Its ecpm is what the task compares against the platform gap and the
     * strategy range.
     */
    private static PositionConfigBean.PositionConfigItem source(String platform, String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setEcpm(ecpm);
        return item;
    }

    /**
     * One strategy detail, built from (0, 100), plus the platform gap. The test's comments treat
     * (0, 100) as the only ecpm range and the gap as a lower bound, so with a gap of 10, CSJ's
     * ecpm 5 is dropped.
     */
    private static PlatformStrategies.EventTime strategy(double platformGap) {
        PlatformStrategies.EventTime eventTime = new PlatformStrategies.EventTime();
        eventTime.strategy = new AutoStrategyBean.PlatformStrategy();
        eventTime.strategy.getAutoStrategyDetails().add(new AutoStrategyBean.StrategyDetail(0, 100));
        eventTime.platformGap = platformGap;
        return eventTime;
    }

    @Test
    public void loadTaskRanksSourcesAndItsLoadersEndInNoFill() {
        List<String> failures = new ArrayList<>();
        AdWorker worker = new AdWorker(AppRunner.app(), new SceneAdRequest("1"), null, null);
        worker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        });
        PositionConfigBean config = new PositionConfigBean();
        config.setAdType(6);
        config.getAdConfig().add(source("CSJ", "a", 50));
        config.getAdConfig().add(source("GDT", "b", 80));
        config.getAdConfig().add(source("CSJ", "c", 50));
        config.getAdConfig().add(source("CSJ", "low", 5));    // under CSJ's platform gap
        config.getAdConfig().add(source("GDT", "high", 150)); // in no range of GDT's strategy
        config.getAdConfig().add(source("BD", "none", 90));   // no strategy for BD, nor a default one
        // Only CSJ and GDT get strategies, so BD's source has none.
        AdContext context = new AdContext(worker, config, "slot");
        context.platformMap.put("CSJ", strategy(10));
        context.platformMap.put("GDT", strategy(0));

        // run is called on the test thread. The loaders exist right after it returns, while their
        // outcomes arrive later on the main looper.
        new AdLoadTask(context).run();

        List<String> ids = new ArrayList<>();
        List<Integer> ranks = new ArrayList<>();
        for (AdContext.AdCandidate candidate : context.loaderList) {
            ids.add(candidate.loader.getPositionId());
            ranks.add(candidate.loader.ecpmIndex);
            assertEquals(6, candidate.loader.getPositionType());
        }
        // Sorted by ecpm, highest first: b at 80, then a and c at 50 in config order.
        assertEquals(List.of("b", "a", "c"), ids);
        // Equal ecpm gives an equal rank: 80 ranks 1 and both 50s rank 2.
        assertEquals(List.of(1, 2, 2), ranks);
        // The slot counts only the three loaders that passed the filters.
        assertEquals(3, worker.getSlot("slot").count);
        assertEquals(3, context.loaders.size());

        // Idling the main looper delivers the loaders' outcomes. The listener then gets one
        // NO_FILL_MESSAGE for the whole round, not one per loader.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(context.enabled);
        assertEquals(List.of(AdWorker.NO_FILL_MESSAGE), failures);
    }

    @Test
    public void loadFailureIsTrackedAndReportedOnce() {
        AdConfigHolder.getParams().setEnableMTrack(true);
        AdWorker worker = new AdWorker(AppRunner.app(), new SceneAdRequest("1"));
        // The reporter is run against a record in the loading state.
        worker.adState.record.setStatus("loading");

        new AdLoadResultReporter(worker, new ErrorInfo(ErrorInfo.CODE_NO_FILL, "no fill")).run();

        AdTrackRecord record = worker.adState.record;
        assertFalse(record.ready);
        // The no-fill error ends up as errorCode 504 at level 1, with its message kept and the
        // status cleared.
        assertEquals(504, record.errorCode);
        assertEquals(1, record.getLevel());
        assertEquals("no fill", record.getMessage());
        assertNull(record.getStatus());
    }

    @Test
    public void failureLevelFollowsTheCodeAndNothingIsTrackedWhenTrackingIsOff() {
        AdWorker worker = new AdWorker(AppRunner.app(), new SceneAdRequest("1"));
        worker.adState.record.setStatus("loading");
        new AdLoadResultReporter(worker, new ErrorInfo(500, "config")).run();
        // With tracking off, the record keeps error code 0.
        assertEquals(0, worker.adState.record.errorCode);

        AdConfigHolder.getParams().setEnableMTrack(true);
        // Each pair is {error code, expected level}: 500 gives 2, 1001 gives 3 and 400 gives 4.
        int[][] levels = {{500, 2}, {1001, 3}, {400, 4}};
        for (int[] level : levels) {
            // The status is set back to loading each round because a report clears it.
            worker.adState.record.setStatus("loading");
            new AdLoadResultReporter(worker, new ErrorInfo(level[0], "")).run();
            assertEquals(level[1], worker.adState.record.getLevel());
        }
    }

    @Test
    public void ecpmIsReportedOnlyForPositionTypes4And6() {
        AdLoadListener listener = new AdLoadListener();
        // Types 1 to 7 are tried. Only 4 and 6 may set ecpmReported, and then the reported value
        // must equal the loader's 12.5.
        for (int type = 1; type <= 7; type++) {
            AdLoader loader = new AdLoader(new AdSource("CSJ"), "p" + type, "scene", type);
            loader.setEcpm(12.5);
            AdLoadEvent event = new AdLoadEvent();
            listener.onLoad(loader, event);
            assertEquals("type " + type, type == 4 || type == 6, event.ecpmReported);
            if (event.ecpmReported) {
                assertEquals(12.5, event.reportedEcpm, 0);
            }
        }
    }
}
