/*
 * Plain mutable holder for one located place: every field starts null (the timestamp 0), and each
 * getter returns exactly what its setter stored, with no checks, parsing or copying. Callers fill
 * it field by field and read it back.
 */
package com.obraren.location.bean;

/** A located place: the city and its codes, the district, the coordinates, the street and the nearest named place. */
public class LocationModel {

    /**
     * city, cityCode and adCode are separate fields; nothing here keeps them consistent with each
     * other.
     */
    private String city;
    private String cityCode;
    private String adCode;
    private String province;
    private String district;
    /**
     * Coordinates are kept as text, as given. Turning them into numbers is left to whoever reads
     * them, and a null or non-numeric value is not rejected here.
     */
    private String latitude;
    private String longitude;
    private String road;
    private String street;
    private String poiName;
    private String streetNum;
    /**
     * Stays 0 until setTimestamp is called; its unit and origin come from callers, not from this
     * class.
     */
    private long timestamp;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
