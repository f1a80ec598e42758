/*
 * ARouter service that keeps the application context from init and passes each event, with its
 * JSON properties unchanged, to StatisticsHelper.onJsonEvent.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/** The statistics module's service (route /toolstatistics/statistics): events go to the app's analytics. */
@Route(path = "/toolstatistics/statistics")
public class ToolStatisticsProvider implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        // Keeping the application context means an activity passed to init is not kept alive by
        // this provider.
        this.context = context.getApplicationContext();
    }

    public void track(String event, JSONObject properties) {
        StatisticsHelper.onJsonEvent(event, properties);
    }
}
