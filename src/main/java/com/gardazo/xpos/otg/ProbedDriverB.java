package com.gardazo.xpos.otg;

import android.hardware.usb.UsbDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CDC ACM serial devices (STM32 virtual COM port, Arduino).
 */
public class ProbedDriverB extends UsbDriver {

    public ProbedDriverB(UsbDevice device) {
        super(device);
    }

    /** Vendor id to the product ids served. */
    public static Map<Integer, int[]> getSupportedDevices() {
        Map<Integer, int[]> ids = new LinkedHashMap<>();
        ids.put(0x0483, new int[]{0x5740});
        ids.put(0x2341, new int[]{0x0001, 0x0043});
        return ids;
    }
}
