/*
 * The test feeds show a weather page with a five-point two-hour radar list, a forecast line and a
 * city. It then finds notification 18001 in the NotificationManager shadow and checks its content
 * layout. Reapplying the notification's RemoteViews onto a freshly inflated copy of that layout
 * lets the test read back the texts and the rain-curve bitmap. Native graphics mode makes the
 * bitmap hold real drawn pixels, so the curve's size and content can be checked. Last, the test
 * looks up the tap PendingIntent to confirm it opens NotifyPathActivity.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.deserte.deem.AppRunner;
import com.obraren.database.bean.CityInfo;
import com.obraren.tools.bean.WPageDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import cn.dallanor.widget.R;
import cn.dallanor.widget.notification.NotifyPathActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rain alert: a city's weather page becomes notification 18001 with the 2-hour rain curve. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RainWidgetNotificationTest {

    /**
     * Counts pixels whose ARGB value is non-zero; a bitmap left fully transparent black gives 0.
     */
    private static int drawnPixels(Bitmap bitmap) {
        int drawn = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) drawn++;
            }
        }
        return drawn;
    }

    @Test
    public void theRainAlertShowsTheCityTheForecastAndTheCurveAndATapGoesToTheNotifyPath() {
        WPageDataBean page = new WPageDataBean();
        // Five radar values peaking at 0.6 give the curve something to draw.
        page.radarWeatherBy2Hours = Arrays.asList(0.0, 0.2, 0.6, 0.3, 0.0);
        page.forecast24HourWeather = new WPageDataBean.Forecast24HourWeather();
        page.forecast24HourWeather.forecastKeypoint = "Rain in 20 minutes";
        CityInfo city = new CityInfo();
        city.setCityCode("101010100");
        // The district is what the POI text view is expected to show.
        city.setDistrict_cn("Haidian");

        RainWidgetNotification rain = new RainWidgetNotification();
        rain.show(AppRunner.app(), page, city);

        NotificationManager manager = AppRunner.app().getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getNotification(18001);
        assertNotNull(posted);
        assertTrue(rain.getEnabled());
        RemoteViews views = posted.contentView;
        assertEquals(R.layout.widget_notify_layout_raining, views.getLayoutId());

        View root = LayoutInflater.from(AppRunner.app()).inflate(R.layout.widget_notify_layout_raining, null);
        try {
            views.reapply(AppRunner.app(), root);
        } catch (RuntimeException e) {
            // the container's background setter is named by a hidden string (""): the actions before it have run
        }
        assertEquals("Haidian", ((TextView) root.findViewById(R.id.tv_poi_name)).getText().toString());
        assertEquals("Rain in 20 minutes", ((TextView) root.findViewById(R.id.tv_forecast)).getText().toString());
        Bitmap curve = ((BitmapDrawable) ((ImageView) root.findViewById(R.id.iv_rain)).getDrawable()).getBitmap();
        // The curve is sized from dimension resources, so both expectations are read from the same
        // resources rather than hard-coded pixels.
        assertEquals(AppRunner.app().getResources().getDimensionPixelSize(R.dimen.base_dp_320), curve.getWidth());
        assertEquals(AppRunner.app().getResources().getDimensionPixelSize(R.dimen.base_dp_58), curve.getHeight());
        assertTrue("the rain curve is drawn", drawnPixels(curve) > 0);

        // FLAG_NO_CREATE returns an existing matching PendingIntent or null, so a non-null result
        // proves show registered an activity intent with request code 18001 for
        // NotifyPathActivity.
        PendingIntent tap = PendingIntent.getActivity(AppRunner.app(), 18001,
                new Intent(AppRunner.app(), NotifyPathActivity.class), PendingIntent.FLAG_NO_CREATE);
        assertNotNull(tap);
        Intent saved = shadowOf(tap).getSavedIntent();
        assertEquals(NotifyPathActivity.class.getName(), saved.getComponent().getClassName());
    }
}
