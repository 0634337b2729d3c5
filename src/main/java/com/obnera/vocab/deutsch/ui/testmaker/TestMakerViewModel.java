package com.obnera.vocab.deutsch.ui.testmaker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.obnera.vocab.deutsch.ui.BaseViewModel;

import javax.inject.Inject;

/**
 * State of a running test: how many answers were right and how many wrong so far.
 */
public class TestMakerViewModel extends BaseViewModel {
    private int correctCount;
    private int inCorrectCount;

    @Inject
    public TestMakerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // No observed data yet.
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getInCorrectCount() {
        return inCorrectCount;
    }
}
