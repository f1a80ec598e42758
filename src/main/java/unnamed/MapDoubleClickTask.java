/*
 * Runnable that turns the pixel centre of a map status's window rectangle into a geographic point.
 * It passes that point's longitude and latitude to MapController.CleanAfterDBClick, then clears a
 * flag on controller.this$0.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

public class MapDoubleClickTask implements Runnable {
    public final MapController.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a controller;
    public final MapStatus status;

    public MapDoubleClickTask(MapController.u8975u8070u8070u7e92u7e92u77d8u77d8u6b1a seven,MapStatus status) {
        controller = seven;
        this.status = status;
    }

    @Override
    public void run() {
        // Stays null unless both null checks pass, and then the cleanup call below is skipped.
        GeoPoint geoPoint = null;
        if (controller.this$0.欚襵襵矘纒襵纒纒欚() != null) {
            if (controller.this$0.欚襵襵矘纒襵纒纒欚().getProjection() != null) {
                ProjectionInterface projection = controller.this$0.欚欚襵纒聰纒欚矘矘矘聰矘襵.get().getProjection();
                MapProjection mapProjection = (MapProjection)projection;
                int left = status.winRound.left;
                // Centre x is the window's left edge plus half of this accessor's value, so left
                // 100 and a value of 800 give 500. Centre y is built the same way from the top
                // edge.
                int centerX = left + controller.this$0.襵聰矘欚纒纒襵纒() / 2;
                int top = status.winRound.top;
                int centerY = top + controller.this$0.欚聰矘矘欚欚襵欚纒矘纒欚() / 2;
                geoPoint = mapProjection.fromPixels(centerX,centerY);
            }
        }

        if (geoPoint != null) {
            // The point's coordinates are narrowed to float for the static call.
            float longitude = (float)geoPoint.longitude;
            float latitude = (float)geoPoint.latitude;
            MapController.CleanAfterDBClick(controller.this$0.襵欚襵聰纒矘欚欚聰聰, longitude, latitude);
        }

        // Runs on every path, including when no point was found.
        controller.this$0.襵襵欚矘矘聰纒欚纒聰矘纒聰 = false;
    }
}
