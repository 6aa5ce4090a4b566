// Stand-in for play-services-maps' street view fragment delegate (not served): the lifecycle of a panorama that this host can't show.
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;

final class zzay implements LifecycleDelegate {
    zzay(Fragment fragment, IStreetViewPanoramaFragmentDelegate delegate) {
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    @Override public void onCreate(Bundle state) { }
    @Override public void onDestroy() { }
    @Override public void onDestroyView() { }
    @Override public void onInflate(Activity activity, Bundle attrs, Bundle state) { }
    @Override public void onLowMemory() { }
    @Override public void onPause() { }
    @Override public void onResume() { }
    @Override public void onSaveInstanceState(Bundle state) { }
    @Override public void onStart() { }
    @Override public void onStop() { }
}
