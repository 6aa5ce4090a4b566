// Stand-in for the Play services vision barcode (not served): the text a barcode holds.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }
}
