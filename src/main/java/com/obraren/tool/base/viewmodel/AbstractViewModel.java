package com.obraren.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the tool modules' view models: a plain ViewModel kept by its screen's ViewModelStore. */
public abstract class AbstractViewModel extends ViewModel {
}
