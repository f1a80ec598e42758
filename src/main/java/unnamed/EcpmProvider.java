package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The ecpm module's service (the ad earnings that EcpmAdActivity reports). Route /toolecpm/ecpm. */
@Route(path = "/toolecpm/ecpm")
public class EcpmProvider implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
