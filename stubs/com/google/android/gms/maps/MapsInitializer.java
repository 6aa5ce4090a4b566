// Stand-in for play-services-maps' MapsInitializer (not served): this host has no Play services.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
