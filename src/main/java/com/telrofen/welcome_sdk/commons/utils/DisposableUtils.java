/*
 * Clears any number of RxJava CompositeDisposable containers in one call, skipping a null array
 * and any null entries.
 */
package com.telrofen.welcome_sdk.commons.utils;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableUtils {
    // Rolling counters that drive the opaque branch checks below.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public static void clearAll(@Nullable CompositeDisposable... disposables) {
        if (disposables == null) {
            return;
        }
        int length = disposables.length;
        int next = primaryCounter + 119;
        secondaryCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        // Entries are cleared in array order; a container listed twice is simply cleared again.
        while (index < length) {
            CompositeDisposable disposable = disposables[index];
            if (disposable != null) {
                int step = primaryCounter + 109;
                secondaryCounter = step % 128;
                int stepParity = step % 2;
                // clear() disposes the held subscriptions but leaves the container open for new
                // ones, unlike dispose().
                disposable.clear();
            }
            index++;
            int after = secondaryCounter + 41;
            primaryCounter = after % 128;
            int afterParity = after % 2;
        }
    }
}
