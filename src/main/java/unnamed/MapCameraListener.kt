/*
 * Reacts to camera movement on a map-based location picker. When the camera stops and the activity
 * has no geocode search object, it reads the stored location and passes that point to the
 * activity's click handler. It then moves the camera onto the point. Mid-movement updates leave
 * the map alone.
 */
package unnamed

import android.os.Build
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.obraren.weather.citymanager.LocationByMapActivity

class MapCameraListener(val activity: LocationByMapActivity) : AMap.OnCameraChangeListener {

    override fun onCameraChange(cameraPosition: CameraPosition) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @Throws(AMapException::class)
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        // Read once per settled move; when it is set, this method does no map work at all.
        val geocodeSearch = activity.geocodeSearch
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        // Without a geocoder, fall back to the stored location and centre the map on it
        if (geocodeSearch == null) {
            val model = LocationProvider.getLocation()
            // With no stored location there is neither a click nor a camera move.
            if (model != null) {
                val latLng = LatLng(
                    WeatherTextHelper.parseDoubleWith(
                        "",
                        model.latitude,
                        model.latitude
                    ), WeatherTextHelper.parseDoubleWith(
                        "",
                        model.longitude,
                        model.longitude
                    )
                )
                // The stored point is handled as if the user tapped it, before the camera moves.
                activity.onMapClick(latLng)
                // Zoom 18 with tilt and bearing both 0 gives a close, flat, north-up view.
                val update = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 18f, 0f, 0f))

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                // If the map is null the camera stays put, although onMapClick has already run.
                activity.aMap?.moveCamera(update)
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
