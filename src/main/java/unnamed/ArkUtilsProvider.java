package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IArkUtilService;

/** The ark utilities service behind the route /toolark/arkutils. */
@Route(path = "/toolark/arkutils")
public class ArkUtilsProvider implements IArkUtilService {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The plain text of a field that the server marked as protected. The protection's key is not part of this
     * app's code, and the app's server (see NetRequest) sends such fields as plain text: they are handed back as
     * they came.
     */
    @Override
    public String resolve(String data) {
        return data;
    }
}
