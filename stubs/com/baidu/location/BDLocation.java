// Stand-in for the Baidu location SDK: one location result (type, coordinates, address, POIs).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCacheLocation = 65;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    public static final int USER_INDOOR_UNKNOW = -1;
    public static final int GPS_ACCURACY_UNKNOWN = 0;
    public static final int OPERATORS_TYPE_UNKONWN = 0;

    int locType = TypeNone;
    String locTypeDescription = "";
    String time = "";
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    String country;
    String countryCode;
    String province;
    String city;
    String cityCode;
    String district;
    String adCode;
    String town;
    String street;
    String streetNumber;
    String addrStr;
    String locationDescribe;
    List<Poi> poiList = new ArrayList<>();
    PoiRegion poiRegion;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    /**
     * From here on, each getter returns a fixed value whatever the fix, while the Baidu SDK
     * reports the location's own indoor state, direction, speed, satellite count, altitude, GPS
     * accuracy and operator.
     */
    public int getUserIndoorState() {
        return USER_INDOOR_UNKNOW;
    }

    public float getDirection() {
        return -1f;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return Double.MIN_VALUE;
    }

    public int getGpsAccuracyStatus() {
        return GPS_ACCURACY_UNKNOWN;
    }

    public int getOperators() {
        return OPERATORS_TYPE_UNKONWN;
    }
}
