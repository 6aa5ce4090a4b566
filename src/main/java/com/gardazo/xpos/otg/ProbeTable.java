package com.gardazo.xpos.otg;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a USB vendor/product id pair to the driver class that serves it.
 */
public class ProbeTable {
    private final Map<Long, Class<? extends UsbDriver>> drivers = new HashMap<>();

    /** Adds every id pair the class lists in its static getSupportedDevices(). */
    @SuppressWarnings("unchecked")
    public ProbeTable addDriver(Class<? extends UsbDriver> driverClass) {
        Map<Integer, int[]> ids;
        try {
            ids = (Map<Integer, int[]>) driverClass.getMethod("getSupportedDevices").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(driverClass.getName() + " lists no supported devices", e);
        }
        for (Map.Entry<Integer, int[]> entry : ids.entrySet()) {
            for (int productId : entry.getValue()) {
                drivers.put(key(entry.getKey(), productId), driverClass);
            }
        }
        return this;
    }

    /** The driver class for the ids, or null. */
    public Class<? extends UsbDriver> findDriver(int vendorId, int productId) {
        return drivers.get(key(vendorId, productId));
    }

    private static long key(int vendorId, int productId) {
        return ((long) vendorId << 16) | productId;
    }
}
