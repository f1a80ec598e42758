// Stand-in for the Baidu map SDK: a cycling route (title, distance in m, duration in s), parcelable.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

public class BikingRouteLine implements Parcelable {
    private String title;
    private int distance;
    private int duration;

    public BikingRouteLine() {
    }

    public BikingRouteLine(Parcel in) {
        this.title = in.readString();
        this.distance = in.readInt();
        this.duration = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are parcelled, and with no CREATOR, unlike the Baidu class,
        // Parcel.readParcelable cannot rebuild it.
        dest.writeString(title);
        dest.writeInt(distance);
        dest.writeInt(duration);
    }
}
