/*
 * Gives each subclass the Application through AndroidViewModel. Each subclass must implement
 * releaseObservers, so a caller can drop one owner's LiveData observers without knowing which
 * LiveData the model holds.
 */
package com.obnera.vocab.deutsch.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the screens' view models; each one detaches its own observers for a finishing owner.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void releaseObservers(@NonNull LifecycleOwner lifecycleOwner);
}
