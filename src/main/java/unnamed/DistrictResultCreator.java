/*
 * Rebuilds DistrictResult objects from a Parcel for Android's Parcelable mechanism, and allocates
 * typed DistrictResult arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.district.DistrictResult;

/**
 * Creator
 */
public final class DistrictResultCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DistrictResult(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new DistrictResult[i];
    }
}
