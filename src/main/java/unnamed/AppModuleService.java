package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The app module's service: the modules reach the app's context through it. Route /app/IModuleAppService. */
@Route(path = "/app/IModuleAppService")
public class AppModuleService implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
