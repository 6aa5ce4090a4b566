package com.gardazo.xpos.otg;

import android.hardware.usb.UsbDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * FTDI bridges. Every packet they send starts with two modem-status bytes, which are dropped.
 */
public class FtdiSerialDriver extends UsbDriver {
    private static final int STATUS_BYTES = 2;

    public FtdiSerialDriver(UsbDevice device) {
        super(device);
    }

    /** Vendor id to the product ids served. */
    public static Map<Integer, int[]> getSupportedDevices() {
        Map<Integer, int[]> ids = new LinkedHashMap<>();
        ids.put(0x0403, new int[]{0x6001, 0x6010, 0x6011, 0x6014, 0x6015});
        return ids;
    }

    @Override
    protected int readPacket(byte[] dest) {
        int n = super.readPacket(dest);
        if (n <= STATUS_BYTES) {
            return n < 0 ? n : 0;
        }
        System.arraycopy(dest, STATUS_BYTES, dest, 0, n - STATUS_BYTES);
        return n - STATUS_BYTES;
    }
}
