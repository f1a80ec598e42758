/*
 * LiveData observer that, when a non-empty radar image list arrives, takes geographic bounds from
 * the first image's direction and passes the whole list, those bounds and a fresh cached thread
 * pool to CityLocationActivity.loadRadarImages on the global worker thread. A null or empty list
 * does nothing, and so does a first image without direction.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.model.bean.RadarImagesBean;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RadarImagesObserver implements Observer<List<RadarImagesBean>> {

    public final CityLocationActivity activity;

    public RadarImagesObserver(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<RadarImagesBean> radarImagesBeans) {
        CityLocationActivity activity = this.activity;
        if (radarImagesBeans != null && !radarImagesBeans.isEmpty()) {
            // Only the first entry's corners are read; the same bounds go with every image in the
            // list.
            RadarImagesBean firstImage = radarImagesBeans.get(0);
            RadarImagesBean.DirectionBean direction = firstImage.getDirection();
            if (direction == null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
            double southwestLatitude = direction.getSouthwestLatitude();
            double southwestLongitude = direction.getSouthwestLongitude();
            LatLng southwest = new LatLng(southwestLatitude, southwestLongitude);
            double northeastLatitude = direction.getNortheastLatitude();
            double northeastLongitude = direction.getNortheastLongitude();
            LatLng northeast = new LatLng(northeastLatitude, northeastLongitude);
            // Including both corners gives a box spanning from the south-west point to the
            // north-east point.
            LatLngBounds bounds = (new LatLngBounds.Builder()).include(southwest).include(northeast).build();
            // A new pool is made on every change and handed to loadRadarImages; this observer
            // keeps no reference to it afterwards.
            ExecutorService executor = Executors.newCachedThreadPool();
            ThreadUtils.runInGlobalWorkThread(() -> {
                CityLocationActivity.loadRadarImages(activity, radarImagesBeans, executor, bounds);
            });
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
