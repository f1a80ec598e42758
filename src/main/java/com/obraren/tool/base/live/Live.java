package com.obraren.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/** A view model's observable value: LiveData that its owner may set from any thread (postValue) or the main thread. */
public class Live<T> extends MutableLiveData<T> {
    public Live() {
        super();
    }
}
