package com.gardazo.xpos.otg;

import android.hardware.usb.UsbDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WCH CH340/CH341 bridges.
 */
public class ProbedDriverC extends UsbDriver {

    public ProbedDriverC(UsbDevice device) {
        super(device);
    }

    /** Vendor id to the product ids served. */
    public static Map<Integer, int[]> getSupportedDevices() {
        Map<Integer, int[]> ids = new LinkedHashMap<>();
        ids.put(0x1A86, new int[]{0x7523, 0x5523});
        return ids;
    }
}
