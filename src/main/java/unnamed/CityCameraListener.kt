/*
 * Reverse-geocodes the map center each time the camera stops moving. onCameraChangeFinish builds a
 * query for the camera target with a radius of 1000 and hands it to the activity's mGeocodeSearch
 * for an asynchronous lookup, so results arrive through that search object's own callback. When
 * the activity has no search object, it reads the stored location from LocationProvider, converts
 * its latitude and longitude text to doubles and passes that point to the activity's onMapClick.
 */
package unnamed

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeQuery
import com.obraren.weather.CityLocationActivity

class CityCameraListener(private val city: CityLocationActivity) : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {
        for (i in 0 until 10) {
        }
    }

    @Throws(AMapException::class)
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        val target = cameraPosition.target
        val query = RegeocodeQuery(LatLonPoint(target.latitude, target.longitude), 1000F, StringDecoder.decode(""))
        val geocodeSearch = city.mGeocodeSearch
        for (i in 0 until 10) {
        }
        if (geocodeSearch == null) {
            val locationModel = LocationProvider.getLocation()
            // Nothing happens when there is neither a search object nor a stored location.
            if (locationModel != null) {
                val latitudeText = locationModel.latitude
                val latitude = StringOps.parseToDouble("", latitudeText, latitudeText)
                val longitudeText = locationModel.longitude
                val longitude = StringOps.parseToDouble("", longitudeText, longitudeText)
                city.onMapClick(LatLng(latitude, longitude))
            }
        } else {
            geocodeSearch.getFromLocationAsyn(query)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
