// Stand-in for the Play services vision barcode detector (not served): built from a context; detection comes with the capture modules.
package com.google.android.gms.vision.barcode;

import android.content.Context;

public class BarcodeDetector {
    private BarcodeDetector() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
