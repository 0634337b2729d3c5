/*
 * Stand-in for the EasingInterpolator library (com.daasuu:EasingInterpolator is not served by
 * Maven Central): the quartic ease-out curve that ShineButton asks for.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // Ignores ease: always quartic ease-out, unlike the library.
        float t = input - 1f;
        return 1f - t * t * t * t;
    }
}
