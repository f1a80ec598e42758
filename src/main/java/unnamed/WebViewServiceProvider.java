/*
 * ARouter service that finds protocol handlers through ServiceLoader using the context's class
 * loader. It links them in discovery order into a chain, and LaunchChain.head holds the first
 * element.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IToolWebFunctionService;
import com.obraren.tool.web.BaseModuleProtocolHandle;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 *
 * 加载所有协议处理器，并依次串成处理链
 *
 */
@Route(path = "/toolwebview/provider/webviewService")
public class WebViewServiceProvider implements IToolWebFunctionService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadHandlers(Context context) {
        try {
            ServiceLoader<BaseModuleProtocolHandle> load = ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader());
            Iterator<BaseModuleProtocolHandle> iterator = load.iterator();
            ProtocolHandle previous = null;
            while (iterator.hasNext()) {
                ProtocolHandle next = iterator.next();
                StringDecoder.decode("");
                next.getClass().getSimpleName();
                // The first handler becomes the head only when no head is set yet. After that,
                // each handler is attached to the one found before it. For example, if A, B and C
                // are found with no head set, the head is A, A links to B, and B links to C.
                if (LaunchChain.head == null) {
                    LaunchChain.head = next;
                } else {
                    if (previous != null) {
                        previous.setNextLaunchHandle(next);
                    }
                }
                previous = next;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
