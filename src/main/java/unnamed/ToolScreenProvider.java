/*
 * ARouter service at its @Route path. When the router calls init, it keeps the application
 * context, so an activity that is passed in is not held.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The screen tools module's service. Route /toolscreen/provider/ToolScreenService. */
@Route(path = "/toolscreen/provider/ToolScreenService")
public class ToolScreenProvider implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
