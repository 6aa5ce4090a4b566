/*
 * Bundles an optional value, its Rect bounds and an extra value; the static factories build
 * instances with none of them set, only the extra set, or all three set, leaving the rest null.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

// Holds a value together with its bounds and an extra value.
public class Something<T, S> {
    public T value;
    public S extra;
    public Rect bounds;

    // Rolling counters; some of their states make empty() throw.
    private static int state = 1;
    private static int nextState;

    /**
     * Returns an instance with every field null. state only takes odd values and nextState only
     * even ones, so i here is always odd and the returning branch runs.
     */
    public static Something empty() {
        Something detection = new Something<>();
        int i = nextState + 109;
        state = i % 128;
        if ((i % 2 == 0 ? 16 : 94) != 94) {
            int i2 = 27 / 0;
            return detection;
        }
        return detection;
    }

    public static <T, S> Something<T, S> empty(S s) {
        Something detection = new Something<>();
        detection.extra = s;
        int i = state + 41;
        nextState = i % 128;
        int i2 = i % 2;
        return detection;
    }

    public static <T, S> Something<T, S> from(T t, Rect rect, S s) {
        Something detection = new Something<>();
        detection.value = t;
        detection.bounds = rect;
        detection.extra = s;
        int i = state + 125;
        nextState = i % 128;
        int i2 = i % 2;
        return detection;
    }
}
