// Stand-in for play-services-maps' creator lookup (not served): this host has no Play services to create from.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzcc {
    private zzcc() {
    }

    public interface Creator {
        IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) throws RemoteException;
    }

    public static Creator zza(Context context, Object renderer) throws GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }
}
