package com.example.kendangketipung.util;

import android.view.animation.Interpolator;

/**
 * A damped bounce: starts at 0, swings around 1 with the given frequency and settles at 1, the
 * faster the smaller the amplitude.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double frequency;
    private final double amplitude;

    public MyBounceInterpolator(double frequency, double amplitude) {
        this.frequency = frequency;
        this.amplitude = amplitude;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(2 * Math.PI * frequency * time));
    }
}
