/*
 * Reacts to ad loader callbacks: when a loader with position type 4 or 6 loads, its eCPM goes to
 * the shared AdReportHub instance with an EcpmCallback holding the loader and event. getType
 * reports a fixed type.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdLoadListener implements AdLoaderCallback {

    public static final String TAG = StringResolver.resolve("");

    @Override
    public void onLoad(AdLoader loader, AdLoadEvent event) {
        // A null loader has no position type or eCPM to read, so it is ignored.
        if (loader == null) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        int type = loader.getPositionType();
        // Only these two position types are reported; type 5, for example, returns without a
        // report.
        if (type == 6 || type == 4) {
            AdReportHub.getInstance().report(loader.getEcpm(), new EcpmCallback(loader, event));
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getType() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // Fixed type identifier reported to callers of this callback.
        return 7;
    }

    @Override
    public void onEvent(AdLoadEvent event) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
