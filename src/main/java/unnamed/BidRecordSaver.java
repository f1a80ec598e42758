/*
 * Runnable that turns the bid records held by a BidRecordManager into a JSON string with fastjson
 * and stores that string through the manager's fileList encoder under its static cache key.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.core.managers.BidRecordManager;

public final class BidRecordSaver implements Runnable {
    public final BidRecordManager recordManager;

    public BidRecordSaver(BidRecordManager manager) {
        this.recordManager = manager;
    }

    @Override
    public final void run() {
        BidRecordManager manager = recordManager;
        // The records are read straight from the manager's field on whatever thread runs this
        // task, so the saved JSON reflects their state at this moment.
        String json = JSON.toJSONString(manager.bidRecords);
        StringResolver.resolve("");
        // cacheKey is static, so every saver, whatever its manager, writes to the same entry.
        manager.fileList.encode(BidRecordManager.cacheKey, json);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
    }
}
