// Stand-in for the Baidu map SDK: a district search result (city name and code), parcelable.
package com.baidu.mapapi.search.district;

import android.os.Parcel;
import android.os.Parcelable;

public class DistrictResult implements Parcelable {
    private String cityName;
    private int cityCode;

    public DistrictResult() {
    }

    public DistrictResult(Parcel in) {
        this.cityName = in.readString();
        this.cityCode = in.readInt();
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeInt(cityCode);
    }
}
