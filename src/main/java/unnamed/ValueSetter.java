package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Sets a live value: at once on the main thread, else posted to it. */
public final class ValueSetter {
    private ValueSetter() {
    }

    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
