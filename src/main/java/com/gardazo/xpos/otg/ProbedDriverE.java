package com.gardazo.xpos.otg;

import android.hardware.usb.UsbDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Silicon Labs CP210x bridges.
 */
public class ProbedDriverE extends UsbDriver {

    public ProbedDriverE(UsbDevice device) {
        super(device);
    }

    /** Vendor id to the product ids served. */
    public static Map<Integer, int[]> getSupportedDevices() {
        Map<Integer, int[]> ids = new LinkedHashMap<>();
        ids.put(0x10C4, new int[]{0xEA60, 0xEA70, 0xEA71});
        return ids;
    }
}
