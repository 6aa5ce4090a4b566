// Stand-in for play-services-maps' OnStreetViewPanoramaReadyCallback (not served).
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
}
