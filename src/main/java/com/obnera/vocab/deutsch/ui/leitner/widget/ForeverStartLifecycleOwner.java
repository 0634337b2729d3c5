/*
 * A single shared lifecycle owner that is moved to STARTED in its private constructor and never
 * moved again. Observers registered with it therefore stay active until they remove themselves.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle owner that is started from its creation on and never stops, for the widget, which
 * has no lifecycle of its own: what observes through it stops only when it removes itself.
 */
public final class ForeverStartLifecycleOwner implements LifecycleOwner {
    public static final ForeverStartLifecycleOwner INSTANCE = new ForeverStartLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    private ForeverStartLifecycleOwner() {
        // Observers added later are brought up to STARTED by the registry, so they receive values
        // at once.
        registry.setCurrentState(Lifecycle.State.STARTED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
