/*
 * Holds one of the user's cities for the weather pager: its code, its coordinates and its names
 * down to district and province. Each field is a String, set and read as given with no checks.
 * Unlike CalendarBean it is not Serializable.
 */
package com.obraren.weather.model.bean;

/** One of the user's cities as the weather pager shows it. */
public class CityInfoBean {
    private String citycode;
    /**
     * Latitude and longitude are kept as text, so a reader that needs numbers must parse them and
     * handle a null or malformed value.
     */
    private String lat;
    private String lng;
    private String namecn;
    private String districtcn;
    private String province;

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getNamecn() {
        return namecn;
    }

    public void setNamecn(String namecn) {
        this.namecn = namecn;
    }

    public String getDistrictcn() {
        return districtcn;
    }

    public void setDistrictcn(String districtcn) {
        this.districtcn = districtcn;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
