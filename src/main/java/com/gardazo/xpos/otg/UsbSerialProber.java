package com.gardazo.xpos.otg;

import android.annotation.SuppressLint;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * UsbSerialProber can be used to search for any connected {@link UsbDriver}.
 * USB devices have a vendor and product id that help identify what is connected. 
 * The prober uses those ids to find a driver for the connected device.
 * In case there is no match, null is returned.
 */
@SuppressLint("NewApi") 
public class UsbSerialProber {

    /**
     * Lookup table from vendor/product id to driver class; it is fixed once the prober is built.
     */
    private final ProbeTable prober;

    public UsbSerialProber(ProbeTable probeTable) {
        prober = probeTable;
    }

    /**
     * Creates a new instance with the default probe table.
     */
    public static UsbSerialProber createDefault() {
        return new UsbSerialProber(createProbeTable());
    }
    
    /**
     * Builds the table of driver classes this prober can match. Each added class is consulted by
     * findDriver when a device is probed.
     */
    public static ProbeTable createProbeTable() {
    	final ProbeTable probeTable = new ProbeTable();

        probeTable.addDriver(ProbedDriverB.class);
        probeTable.addDriver(ProbedDriverE.class);

        probeTable.addDriver(FtdiSerialDriver.class);

        probeTable.addDriver(ProbedDriverH.class);

        probeTable.addDriver(ProbedDriverC.class);
    	
    	return probeTable;
    }

    /**
     * Finds and builds all possible {@link UsbDriver}s for the devices known to the supplied manager.
     * 
     * @return a list, possible empty, of all compatible drivers
     */
    public List<UsbDriver> probeDevices(UsbManager manager) {
        final List<UsbDriver> result = new ArrayList<UsbDriver>();
        // The manager's map is keyed by device name; only its values are walked, so the order of
        // the returned drivers follows the map and is not guaranteed.
        HashMap<String, UsbDevice> usbDevices = manager.getDeviceList();
        for (UsbDevice usbDevice : usbDevices.values()) {
            final UsbDriver driver = createDriver(usbDevice);
            if (driver != null) {
                result.add(driver);
            }
        }
        return result;
    }

    /**
     * Probes a single device for a compatible driver.
     * 
     * @param usbDevice the usb device to look for compatible
     * {@link UsbDriver}s
     * @return a new instance of a driver, or null if no matching driver was
     * found
     */
    public UsbDriver createDriver(UsbDevice usbDevice) {
    	
        final int vid = usbDevice.getVendorId();
        final int pid = usbDevice.getProductId();
        // Matching uses only the vendor and product id; a device with ids absent from the table
        // yields null rather than an error.
        final Class<? extends UsbDriver> driverClass = prober.findDriver(vid, pid);
        if (driverClass != null) {
            try {
                // Every registered driver must expose a public constructor taking a single
                // UsbDevice. Any reflection failure is rethrown unchecked, so a badly registered
                // class fails loudly instead of looking like "no driver".
                return driverClass.getConstructor(UsbDevice.class).newInstance(usbDevice);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
