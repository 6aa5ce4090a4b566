/*
 * Reports whether Google Play services is usable on the device, returning true only when
 * GoogleApiAvailability answers with status 0 (SUCCESS).
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesChecker {
    private static int cursorCurrent = 1;
    private static int cursorNext = 0;

    public static boolean isPlayServicesAvailable(Context context) {
        boolean available = true;
        int i = cursorNext + 41;
        cursorCurrent = i % 128;
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (i % 2 == 0) {
                int i1 = 41 / 0;
            }
            if (!(status == 0)) {
                available = false;
            } else {
                int i2 = cursorCurrent + 29;
                cursorNext = i2 % 128;
                int i3 = i2 % 2;
            }
            return available;
        } catch (Exception | NoClassDefFoundError e) {
            try {
                e.printStackTrace();
                int i4 = cursorNext + 57;
                cursorCurrent = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 96 / 0;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
