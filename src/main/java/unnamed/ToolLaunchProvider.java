/*
 * ARouter service at its @Route path. When the router calls init, it keeps the application
 * context, so an activity that is passed in is not held.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The launch module's service. Route /toollaunch/provider/ToolLaunchService. */
@Route(path = "/toollaunch/provider/ToolLaunchService")
public class ToolLaunchProvider implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
