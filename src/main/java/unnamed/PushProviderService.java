package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The push module's service (no push SDK runs here: messages come only as the app's own notifications). Route /push/provider/PushProviderService. */
@Route(path = "/push/provider/PushProviderService")
public class PushProviderService implements IProvider {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
