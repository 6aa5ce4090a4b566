// Stand-in for play-services-maps' street view fragment delegate interface (not served).
package com.google.android.gms.maps.internal;

public interface IStreetViewPanoramaFragmentDelegate {
}
