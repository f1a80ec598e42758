package com.obraren.weather;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** The factory of the app's view models: those that take the Application get it. */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public ViewModelFactory(Application application) {
        super(application);
    }

    public static ViewModelFactory fileList(Application application) {
        return new ViewModelFactory(application);
    }
}
