package com.gardazo.xpos.otg;

import android.hardware.usb.UsbDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Prolific PL2303 bridges.
 */
public class ProbedDriverH extends UsbDriver {

    public ProbedDriverH(UsbDevice device) {
        super(device);
    }

    /** Vendor id to the product ids served. */
    public static Map<Integer, int[]> getSupportedDevices() {
        Map<Integer, int[]> ids = new LinkedHashMap<>();
        ids.put(0x067B, new int[]{0x2303});
        return ids;
    }
}
