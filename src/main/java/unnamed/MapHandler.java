/*
 * Runs on the handler's thread for messages with code 1. It clears the controller's 欚欚纒聰矘聰欚纒欚襵
 * flag and, unless 欚襵矘矘欚矘纒聰聰聰欚欚矘 is set, draws every non-null overlay with one shared list taken
 * from the controller. It then clears 欚欚聰纒欚矘纒欚矘.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.platform.comapi.map.MapController;

public class MapHandler extends Handler {
    public final MapController controller;

    public MapHandler(MapController mapController) {
        controller = mapController;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Any other message code gets only the base Handler handling.
        if (message.what == 1) {
            controller.欚欚纒聰矘聰欚纒欚襵 = false;
            if (!controller.欚襵矘矘欚矘纒聰聰聰欚欚矘) {
                // A null overlay list returns early and skips clearing 欚欚聰纒欚矘纒欚矘 at the end.
                if (controller.襵欚矘欚矘矘纒欚纒欚矘 == null) return;
                RouteOverlayList posList = controller.襵欚矘欚襵欚欚欚欚矘聰();
                for (int i = 0; i < controller.襵欚矘欚矘矘纒欚纒欚矘.size(); i++) {
                    Overlay overlay = controller.襵欚矘欚矘矘纒欚纒欚矘.get(i);
                    if (overlay != null) {
                        overlay.draw(posList);
                    }
                }
            }
            controller.欚欚聰纒欚矘纒欚矘 = false;
        }
    }
}
