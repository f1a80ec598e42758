/*
 * These tests check how the ad strategy result reaches its listeners. Both the direct caller,
 * through a Recorder, and every listener added to a CallbackDispatcher must hear it, and only
 * after the main looper runs. The first test fetches through the dispatcher and expects a failure.
 * The second hands a prepared protobuf answer straight to an AdAutoStrategyListener and expects
 * the details grouped by platform. Each test also adds a listener after delivery, which must hear
 * the same Boolean at once.
 */
package unnamed;

import android.os.Looper;

import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto;
import com.xm.ark.base.net.ICommonRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad SDK glue's auto-strategy request (the SDK stand-in has no server) and its answer. */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {

    /** Records what a request's caller hears, and whether it heard it on the main looper. */
    private static final class Recorder<T> implements ICommonRequestListener<T> {
        /**
         * Every result the caller gets, in arrival order. The tests assert exactly one entry, so a
         * repeated callback would fail them.
         */
        final List<T> successes = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
        /**
         * Starts true and is ANDed with each callback's looper check, so any single off-main call
         * leaves it false. With no callbacks at all it stays true, which is why the tests also
         * assert the counts.
         */
        boolean onMainLooper = true;

        @Override
        public void onSuccess(T result) {
            onMainLooper &= Looper.myLooper() == Looper.getMainLooper();
            successes.add(result);
        }

        @Override
        public void onFail(String msg) {
            onMainLooper &= Looper.myLooper() == Looper.getMainLooper();
            failures.add(msg);
        }
    }

    @Test
    public void aFailedStrategyFetchTellsTheCallerAndEveryWaiterFalseOnTheMainLooper() {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        List<Boolean> waiter = new ArrayList<>();
        dispatcher.addListener(waiter::add);
        Recorder<StrategyDetailHolder> caller = new Recorder<>();

        // fetch only queues work; the assert below proves neither the caller nor the waiter is
        // told synchronously.
        dispatcher.fetch(caller);
        assertTrue("nothing is told before the main looper runs", waiter.isEmpty() && caller.failures.isEmpty());
        // idle runs every task queued on the paused main looper, which is where the failure is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, caller.failures.size());
        assertTrue(caller.successes.isEmpty());
        assertTrue(caller.onMainLooper);
        assertEquals(Collections.singletonList(false), waiter);
        // The failed fetch must still leave hasPending reporting true.
        assertTrue(dispatcher.hasPending());

        List<Boolean> late = new ArrayList<>();
        dispatcher.addListener(late::add);
        assertEquals("a waiter after the failure hears it at once", Collections.singletonList(false), late);
    }

    @Test
    public void aStrategyAnswerHandsOnEachPlatformsRangesAndTellsWaitersTrue() {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        List<Boolean> waiter = new ArrayList<>();
        dispatcher.addListener(waiter::add);
        Recorder<StrategyDetailHolder> caller = new Recorder<>();
        // Three details: csj 0–10, gdt 5–8, csj 10–30. Grouped by platform, csj gets two entries
        // in the given order, so index 1 is the 10–30 range, and gdt gets one.
        AdAutoStrategyProto.AdAutoStrategyResponse answer = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addStrategyDetails(detail("csj", 0, 10)).addStrategyDetails(detail("gdt", 5, 8))
                .addStrategyDetails(detail("csj", 10, 30)).build();

        // The listener is called directly, so no request is made, yet delivery still waits for the
        // main looper as in the fetch path.
        new AdAutoStrategyListener(dispatcher, caller).onResponse(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, caller.successes.size());
        List<AutoStrategyBean.StrategyDetail> csj = caller.successes.get(0).getPlatformStrategy("csj").getAutoStrategyDetails();
        assertEquals(2, csj.size());
        assertEquals(10.0, csj.get(1).getEcpmGapLow(), 0);
        assertEquals(30.0, csj.get(1).getEcpmGapHigh(), 0);
        assertEquals(1, caller.successes.get(0).getPlatformStrategy("gdt").getAutoStrategyDetails().size());
        assertEquals(Collections.singletonList(true), waiter);
        List<Boolean> late = new ArrayList<>();
        dispatcher.addListener(late::add);
        assertEquals(Collections.singletonList(true), late);
    }

    /**
     * Builds one protobuf strategy row for a platform with its eCPM gap bounds.
     */
    private static AdAutoStrategyProto.StrategyDetail detail(String platform, double low, double high) {
        return AdAutoStrategyProto.StrategyDetail.newBuilder().setAdPlatform(platform).setEcpmGapLow(low).setEcpmGapHigh(high).build();
    }
}
